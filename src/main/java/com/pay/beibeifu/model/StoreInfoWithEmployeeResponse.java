/*
 * Store details with the store's employee list, both Parcelable. Each class writes its fields in
 * writeToParcel and reads them back in the same order in its Parcel constructor. Nothing in either
 * class sets fields except that constructor.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 门店详情及其员工
 */
public class StoreInfoWithEmployeeResponse implements Parcelable {

    private int storeId;
    private String storeName;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String storeAddress;
    private List<SalesmanList> salesmanList;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public List<SalesmanList> getSalesmanList() {
        return salesmanList;
    }

    /**
     * Leaves storeId at 0 and every other field, salesmanList included, null; in this class only
     * the Parcel constructor assigns fields.
     */
    public StoreInfoWithEmployeeResponse() {
    }

    /**
     * Reads storeId, then five strings, then the list, mirroring writeToParcel line for line; a
     * field added to one method but not the other shifts every later value.
     */
    protected StoreInfoWithEmployeeResponse(Parcel in) {
        this.storeId = in.readInt();
        this.storeName = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.countyName = in.readString();
        this.storeAddress = in.readString();
        // The list comes back null if null was written, otherwise as a new ArrayList whose items
        // SalesmanList.CREATOR rebuilds.
        this.salesmanList = in.createTypedArrayList(SalesmanList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.countyName);
        dest.writeString(this.storeAddress);
        dest.writeTypedList(this.salesmanList);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild the class from a Parcel, for
     * example from an Intent extra.
     */
    public static final Parcelable.Creator<StoreInfoWithEmployeeResponse> CREATOR = new Parcelable.Creator<StoreInfoWithEmployeeResponse>() {
        @Override
        public StoreInfoWithEmployeeResponse createFromParcel(Parcel source) {
            return new StoreInfoWithEmployeeResponse(source);
        }

        @Override
        public StoreInfoWithEmployeeResponse[] newArray(int size) {
            return new StoreInfoWithEmployeeResponse[size];
        }
    };

    /**
     * One employee: an int userId plus user name, login name and duty name strings, with its own
     * Parcel layout.
     */
    public static class SalesmanList implements Parcelable {

        private int userId;
        private String userName;
        private String loginName;
        private String dutyName;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getDutyName() {
            return dutyName;
        }

        public SalesmanList() {
        }

        /**
         * Same order as its writeToParcel: userId as an int, then the three strings.
         */
        protected SalesmanList(Parcel in) {
            this.userId = in.readInt();
            this.userName = in.readString();
            this.loginName = in.readString();
            this.dutyName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.loginName);
            dest.writeString(this.dutyName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's writeTypedList and createTypedArrayList pair to rebuild each
         * employee.
         */
        public static final Parcelable.Creator<SalesmanList> CREATOR = new Parcelable.Creator<SalesmanList>() {
            @Override
            public SalesmanList createFromParcel(Parcel source) {
                return new SalesmanList(source);
            }

            @Override
            public SalesmanList[] newArray(int size) {
                return new SalesmanList[size];
            }
        };
    }
}
