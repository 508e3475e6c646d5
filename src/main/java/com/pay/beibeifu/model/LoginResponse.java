/*
 * Holds what the login call returns: the token, user, vendor, the stores the user can see, the
 * current store and the linked payment account. Other request classes read it; the device binding
 * requests take vendorinfo.id as their vendorId, and BindStoreRequest takes userInfo.userId. The
 * setters change only this in-memory copy, so the stored JSON keeps the old values until the
 * object is written again.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 登录返回的数据. Stored whole as JSON under USER_LOGIN_INFO, so the field names are the JSON keys
 * and must stay as they are (vendorinfo and thirdacntinfo are the backend's spellings).
 */
public class LoginResponse {

    /**
     * Read-only here: there is no setter, so a new token requires a new LoginResponse.
     */
    private String token;
    private UserInfo userInfo;
    private Vendorinfo vendorinfo;
    /**
     * 用户可见的门店
     */
    private List<StoreInfo> storeInfo;
    /**
     * 当前所在门店
     */
    private StoreInfo userAtStore;
    /**
     * 第三方(支付宝)账户信息
     */
    private Thirdacntinfo thirdacntinfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Vendorinfo getVendorinfo() {
        return vendorinfo;
    }

    public List<StoreInfo> getStoreInfo() {
        return storeInfo;
    }

    /**
     * Replaces the whole list rather than merging, so pass the full store list.
     */
    public void setStoreInfo(List<StoreInfo> storeInfo) {
        this.storeInfo = storeInfo;
    }

    public StoreInfo getUserAtStore() {
        return userAtStore;
    }

    public void setUserAtStore(StoreInfo userAtStore) {
        this.userAtStore = userAtStore;
    }

    public Thirdacntinfo getThirdacntinfo() {
        return thirdacntinfo;
    }

    public void setThirdacntinfo(Thirdacntinfo thirdacntinfo) {
        this.thirdacntinfo = thirdacntinfo;
    }

    /**
     * Login user profile; every field is a String, including ids, so numeric checks need parsing
     * or string comparison.
     */
    public static class UserInfo {
        private String userId;
        private String userName;
        private String phone;
        /**
         * Has a setter but no getter, so it is written only to be saved or sent.
         */
        private String loginName;
        /**
         * 职务 3-老板 5-店长 6-店员
         */
        private String dutyId;
        private String dutyName;
        /**
         * "1" once a password is set
         */
        private String password;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Changing the phone here does not change Vendorinfo's phones; they are separate fields.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getDutyId() {
            return dutyId;
        }

        public String getDutyName() {
            return dutyName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Merchant account of the logged-in user; getId supplies the vendorId that the device binding
     * requests copy when built.
     */
    public static class Vendorinfo {
        private String id;
        private String channelCode;
        private String legalLoginPhone;
        /**
         * Two phone fields are kept apart, and nothing here keeps them equal.
         */
        private String legalPersonPhone;

        public String getId() {
            return id;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getLegalLoginPhone() {
            return legalLoginPhone;
        }

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }
    }

    /**
     * Linked payment account; setters exist so the account and name can be replaced after binding.
     */
    public static class Thirdacntinfo {
        private String alipayAccount;
        private String alipayName;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        /**
         * Has no getter; the name is only set, to be stored with the rest of the login data.
         */
        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }
    }

    /**
     * One store as listed for the user; it can be parcelled between screens and shown in a picker
     * by its name.
     */
    public static class StoreInfo implements Parcelable, IPickerViewData {
        private int storeId;
        private String storeName;
        /**
         * An int count that defaults to 0 when the key is missing.
         */
        private int memberCnt;
        private String newStoreAddress;
        /**
         * "1" = 当前所在门店
         */
        private String beBind;

        public int getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public int getMemberCnt() {
            return memberCnt;
        }

        public String getNewStoreAddress() {
            return newStoreAddress;
        }

        public String getBeBind() {
            return beBind;
        }

        /**
         * The picker uses storeName, so a store with a null name shows no text.
         */
        @Override
        public String getPickerViewText() {
            return storeName;
        }

        /**
         * Leaves every field at its default: storeId 0 and null strings.
         */
        public StoreInfo() {
        }

        /**
         * Must read int, string, int, string, string, the same order writeToParcel uses;
         * reordering either side shifts every later field.
         */
        protected StoreInfo(Parcel in) {
            this.storeId = in.readInt();
            this.storeName = in.readString();
            this.memberCnt = in.readInt();
            this.newStoreAddress = in.readString();
            this.beBind = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.storeId);
            dest.writeString(this.storeName);
            dest.writeInt(this.memberCnt);
            dest.writeString(this.newStoreAddress);
            dest.writeString(this.beBind);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Needed by Android to recreate StoreInfo from a parcel, including when it sits inside an
         * Intent extra.
         */
        public static final Parcelable.Creator<StoreInfo> CREATOR = new Parcelable.Creator<StoreInfo>() {
            @Override
            public StoreInfo createFromParcel(Parcel source) {
                return new StoreInfo(source);
            }

            @Override
            public StoreInfo[] newArray(int size) {
                return new StoreInfo[size];
            }
        };
    }
}
