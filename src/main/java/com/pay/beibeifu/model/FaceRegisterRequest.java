/*
 * Holds merchant onboarding data and carries it between Android components as a Parcelable:
 * company nature, names, contact details, licence data, region codes and names, an ID number, an
 * auth code and a list of uploaded document images. Values come in through setters or the full
 * constructor, a few fields are filled only from a Parcel, and vendorId is taken from the current
 * login info when the object is built. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and ImageData follows the same rule for its four fields.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pay.beibeifu.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class FaceRegisterRequest implements Parcelable {

    /**
     * These are the two values companyNature takes per its field comment; a request made with the
     * no-argument constructor keeps 0 until setCompanyNature is called.
     */
    public static final int COMPANY_NATURE_COMPANY = 1; //企业商户

    public static final int COMPANY_NATURE_PERSONAL = 2; //个人商户

    // 入驻商户信息
    private int companyNature; //商户性质:1:企业商户；2:个人商户
    private String vendorName; //商户名称
    private String account; //商户账号
    private String accountName; //账户名称
    private String contactName; //联系人姓名
    private String contactMobile; //联系人手机号
    private String contactEmail; //电子邮件
    private String mccCode; //MCC
    private String businessLicenseNo; //营业执照编号
    private String businessStartDate; //营业执照起始日期 2015-01-01
    private String businessEndDate; //营业执照结束日期
    private String channelCode; //进件通道

    /**
     * The initializer runs in every constructor, including the Parcel one, where it runs before
     * vendorId is overwritten from the parcel. So building any instance calls
     * UserUtils.getLoginInfo(), and Integer.parseInt throws NumberFormatException if the vendor id
     * isn't a decimal integer string. The full constructor doesn't touch vendorId, so only
     * setVendorId or unparcelling replaces this value.
     */
    private int vendorId = Integer.parseInt(UserUtils.getLoginInfo().getVendorinfo().getId());
    /**
     * version is neither written to nor read from the Parcel and has no setter, so every instance,
     * including an unparcelled copy, holds 1 here.
     */
    private int version = 1;

    // 商户地址信息
    private String provinceCode; //省 charcode
    private String cityCode; //市 charcode
    private String countyCode; //区 charcode
    private String address; //地址信息
    // 个体户法人信息
    private String lpIdNo; //法人身份证号
    private String authCode; //验证码
    /**
     * provinceName, cityName and countyName have getters but no setter or constructor parameter;
     * inside this class they are only assigned when reading from a Parcel.
     */
    private String provinceName; //省 名
    private String cityName; //市 名
    private String countyName; //区 名
    /**
     * mccName has no setter; the full constructor and the Parcel constructor are the only places
     * here that assign it.
     */
    private String mccName;

    private String outTradeNo;
    /**
     * Starts as an empty list, so a request from the no-argument constructor parcels zero images.
     * setImageDataList and the full constructor store the caller's list reference, and a null list
     * is written as a null marker and read back as null by createTypedArrayList.
     */
    private List<ImageData> imageDataList = new ArrayList<ImageData>(); //上传的证件照信息

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getMccName() {
        return mccName;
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

    public int getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(int companyNature) {
        this.companyNature = companyNature;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getBusinessStartDate() {
        return businessStartDate;
    }

    public void setBusinessStartDate(String businessStartDate) {
        this.businessStartDate = businessStartDate;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLpIdNo() {
        return lpIdNo;
    }

    public void setLpIdNo(String lpIdNo) {
        this.lpIdNo = lpIdNo;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers adding images change this
     * request directly.
     */
    public List<ImageData> getImageDataList() {
        return imageDataList;
    }

    public void setImageDataList(List<ImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }

    /**
     * Leaves every field at its default except vendorId, which comes from login info, version,
     * which is 1, and the empty image list; callers then fill fields through setters.
     */
    public FaceRegisterRequest() {

    }

    /**
     * Assigns every parameter to its field in declaration order. vendorId keeps the login value,
     * and provinceName, cityName and countyName stay null.
     */
    public FaceRegisterRequest(
            //商户入驻变量
            int companyNature,
            String vendorName,
            String account,
            String accountName,
            String contactName,
            String contactMobile,
            String contactEmail,
            String mccCode,
            String businessLicenseNo,
            String businessStartDate,
            String businessEndDate,
            String channelCode,
            //商户地址信息
            String provinceCode,
            String cityCode,
            String countyCode,
            String address,
            // 个体户法人信息
            String lpIdNo,
            String authCode,
            String mccName,
            String outTradeNo,
            //上传的证件照信息
            List<ImageData> imageDataList) {

        this.companyNature = companyNature;
        this.vendorName = vendorName;
        this.account = account;
        this.accountName = accountName;
        this.contactName = contactName;
        this.contactMobile = contactMobile;
        this.contactEmail = contactEmail;
        this.mccCode = mccCode;
        this.businessLicenseNo = businessLicenseNo;
        this.businessStartDate = businessStartDate;
        this.businessEndDate = businessEndDate;
        this.channelCode = channelCode;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
        this.address = address;
        this.lpIdNo = lpIdNo;
        this.authCode = authCode;
        this.mccName = mccName;
        this.outTradeNo = outTradeNo;
        //上传的证件照信息
        this.imageDataList = imageDataList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: companyNature, the eleven
     * strings from vendorName to channelCode, vendorId, the four address strings, lpIdNo,
     * authCode, the three region names, mccName, outTradeNo and finally the typed image list. Any
     * field added or moved must change both methods identically, or every later value is read from
     * the wrong position.
     */
    protected FaceRegisterRequest(Parcel in) {
        companyNature = in.readInt();
        vendorName = in.readString();
        account = in.readString();
        accountName = in.readString();
        contactName = in.readString();
        contactMobile = in.readString();
        contactEmail = in.readString();
        mccCode = in.readString();
        businessLicenseNo = in.readString();
        businessStartDate = in.readString();
        businessEndDate = in.readString();
        channelCode = in.readString();
        vendorId = in.readInt();
        provinceCode = in.readString();
        cityCode = in.readString();
        countyCode = in.readString();
        address = in.readString();
        lpIdNo = in.readString();
        authCode = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        countyName = in.readString();
        mccName = in.readString();
        outTradeNo = in.readString();
        // The list is rebuilt element by element through ImageData.CREATOR, so each ImageData read
        // here is a new object, not the one that was written.
        imageDataList = in.createTypedArrayList(ImageData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(companyNature);
        dest.writeString(vendorName);
        dest.writeString(account);
        dest.writeString(accountName);
        dest.writeString(contactName);
        dest.writeString(contactMobile);
        dest.writeString(contactEmail);
        dest.writeString(mccCode);
        dest.writeString(businessLicenseNo);
        dest.writeString(businessStartDate);
        dest.writeString(businessEndDate);
        dest.writeString(channelCode);
        dest.writeInt(vendorId);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(countyCode);
        dest.writeString(address);
        dest.writeString(lpIdNo);
        dest.writeString(authCode);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(countyName);
        dest.writeString(mccName);
        dest.writeString(outTradeNo);
        dest.writeTypedList(imageDataList);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors in the flattened data; only ints, strings and a
        // typed list of ImageData are written.
        return 0;
    }

    /**
     * The Parcelable contract requires this public static CREATOR; createFromParcel rebuilds an
     * instance through the Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Creator<FaceRegisterRequest> CREATOR = new Creator<FaceRegisterRequest>() {
        @Override
        public FaceRegisterRequest createFromParcel(Parcel in) {
            return new FaceRegisterRequest(in);
        }

        @Override
        public FaceRegisterRequest[] newArray(int size) {
            return new FaceRegisterRequest[size];
        }
    };

    /**
     * 证件照信息
     */
    public static class ImageData implements Parcelable {

        /**
         * fileId, showUrl and smallShowUrl start as empty strings rather than null, so an
         * ImageData built without a Parcel never returns null from their getters.
         */
        private String fileId = "";
        private int imageIndex; // 图片上传顺序
        private String showUrl = "";
        private String smallShowUrl = "";

        public ImageData() {

        }

        /**
         * Reads the four values in the order writeToParcel writes them; because the field
         * initializers run first, a value comes back as null only if null was written.
         */
        protected ImageData(Parcel in) {
            fileId = in.readString();
            imageIndex = in.readInt();
            showUrl = in.readString();
            smallShowUrl = in.readString();
        }

        /**
         * Sets only fileId and the upload position. showUrl and smallShowUrl keep their initial
         * values, and with no setter for them here they can only change through a Parcel.
         */
        public ImageData(String fileId, int imageIndex) {
            this.fileId = fileId;
            this.imageIndex = imageIndex;
        }

        public String getFileId() {
            return fileId;
        }

        public int getImageIndex() {
            return imageIndex;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public String getSmallShowUrl() {
            return smallShowUrl;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeString(fileId);
            dest.writeInt(imageIndex);
            dest.writeString(showUrl);
            dest.writeString(smallShowUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class passes this to Parcel.createTypedArrayList to rebuild its image list.
         */
        public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
            @Override
            public ImageData createFromParcel(Parcel in) {
                return new ImageData(in);
            }

            @Override
            public ImageData[] newArray(int size) {
                return new ImageData[size];
            }
        };
    }
}
