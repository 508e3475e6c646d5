/*
 * Vendor onboarding record made of one VendorInfoBean with the vendor's details and a list of
 * FilelistBean photo entries, all three Parcelable. Each class writes its fields in one fixed
 * order in writeToParcel, and its Parcel constructor reads them back in that same order. Each
 * CREATOR rebuilds its class from a Parcel. No class has setters, so field values come only from a
 * Parcel or from outside code; the no-argument constructors leave zeros and nulls.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 支付宝直付通进件资料: the vendor's data and its photos.
 */
public class VendorResult implements Parcelable {

    private VendorInfoBean vendorInfo;
    private List<FilelistBean> filelist;

    public VendorInfoBean getVendorInfo() {
        return vendorInfo;
    }

    public List<FilelistBean> getFilelist() {
        return filelist;
    }

    public VendorResult() {
    }

    protected VendorResult(Parcel in) {
        // readParcelable needs a class loader to find VendorInfoBean's CREATOR; a null vendorInfo
        // written by writeParcelable reads back as null.
        this.vendorInfo = in.readParcelable(VendorInfoBean.class.getClassLoader());
        // Must come after vendorInfo to match writeToParcel's order; reading the list first would
        // misread the bytes.
        this.filelist = in.createTypedArrayList(FilelistBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so the nested object sees the same write context as this one.
        dest.writeParcelable(this.vendorInfo, flags);
        // writeTypedList writes the size and then each item without its class name, so the reader
        // must name the item type, as createTypedArrayList does with FilelistBean.CREATOR.
        dest.writeTypedList(this.filelist);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild a VendorResult from a Parcel,
     * for example from an Intent extra.
     */
    public static final Parcelable.Creator<VendorResult> CREATOR = new Parcelable.Creator<VendorResult>() {
        @Override
        public VendorResult createFromParcel(Parcel source) {
            return new VendorResult(source);
        }

        @Override
        public VendorResult[] newArray(int size) {
            return new VendorResult[size];
        }
    };

    /**
     * Flat vendor details in 21 fields: id and vendorType are ints and the rest strings, with
     * province, city and county each held as a code and name pair.
     */
    public static class VendorInfoBean implements Parcelable {

        private int id;
        private String vendorName;
        private String aliasName;
        private String channelCode;
        /**
         * 0-自然人 1-个体户 2-企业
         */
        private int vendorType;
        private String licenceCode;
        private String mcc;
        private String mccName;
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String address;
        private String servicePhone;
        private String legalPersonName;
        private String legalPersonPhone;
        private String legalCertNo;
        private String alipayName;
        private String alipayAccount;

        public int getId() {
            return id;
        }

        public String getVendorName() {
            return vendorName;
        }

        public String getAliasName() {
            return aliasName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public int getVendorType() {
            return vendorType;
        }

        public String getLicenceCode() {
            return licenceCode;
        }

        public String getMcc() {
            return mcc;
        }

        public String getMccName() {
            return mccName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getAddress() {
            return address;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public String getLegalCertNo() {
            return legalCertNo;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public VendorInfoBean() {
        }

        /**
         * Reads all 21 values in exactly writeToParcel's order, id and vendorType as ints and the
         * rest as strings; a new field must go at the same position in both methods, or every
         * later field shifts.
         */
        protected VendorInfoBean(Parcel in) {
            this.id = in.readInt();
            this.vendorName = in.readString();
            this.aliasName = in.readString();
            this.channelCode = in.readString();
            // readInt here pairs with writeInt at the same position; changing vendorType's type
            // means changing both sides together.
            this.vendorType = in.readInt();
            this.licenceCode = in.readString();
            this.mcc = in.readString();
            this.mccName = in.readString();
            this.provinceCode = in.readString();
            this.provinceName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
            this.countyCode = in.readString();
            this.countyName = in.readString();
            this.address = in.readString();
            this.servicePhone = in.readString();
            this.legalPersonName = in.readString();
            this.legalPersonPhone = in.readString();
            this.legalCertNo = in.readString();
            this.alipayName = in.readString();
            this.alipayAccount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.vendorName);
            dest.writeString(this.aliasName);
            dest.writeString(this.channelCode);
            dest.writeInt(this.vendorType);
            dest.writeString(this.licenceCode);
            dest.writeString(this.mcc);
            dest.writeString(this.mccName);
            dest.writeString(this.provinceCode);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeString(this.countyCode);
            dest.writeString(this.countyName);
            dest.writeString(this.address);
            dest.writeString(this.servicePhone);
            dest.writeString(this.legalPersonName);
            dest.writeString(this.legalPersonPhone);
            dest.writeString(this.legalCertNo);
            dest.writeString(this.alipayName);
            dest.writeString(this.alipayAccount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer class to rebuild vendorInfo.
         */
        public static final Parcelable.Creator<VendorInfoBean> CREATOR = new Parcelable.Creator<VendorInfoBean>() {
            @Override
            public VendorInfoBean createFromParcel(Parcel source) {
                return new VendorInfoBean(source);
            }

            @Override
            public VendorInfoBean[] newArray(int size) {
                return new VendorInfoBean[size];
            }
        };
    }

    /**
     * One uploaded photo: an int slot index, a file id and a URL for showing it.
     */
    public static class FilelistBean implements Parcelable {

        /**
         * 图片位置 1-身份证人像面 2-身份证国徽面 4-门头照
         */
        private int imgIx;
        private String fileId;
        private String showUrl;

        public int getImgIx() {
            return imgIx;
        }

        public String getFileId() {
            return fileId;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public FilelistBean() {
        }

        /**
         * Order is imgIx, fileId, showUrl, mirrored exactly in writeToParcel.
         */
        protected FilelistBean(Parcel in) {
            this.imgIx = in.readInt();
            this.fileId = in.readString();
            this.showUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.imgIx);
            dest.writeString(this.fileId);
            dest.writeString(this.showUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by VendorResult's createTypedArrayList to rebuild each element of filelist.
         */
        public static final Parcelable.Creator<FilelistBean> CREATOR = new Parcelable.Creator<FilelistBean>() {
            @Override
            public FilelistBean createFromParcel(Parcel source) {
                return new FilelistBean(source);
            }

            @Override
            public FilelistBean[] newArray(int size) {
                return new FilelistBean[size];
            }
        };
    }
}
