/*
 * Holds one merchant's registration form data, bound to a vendor and store, and flattens it into
 * an Android Parcel. Any new instance, whether built empty or rebuilt from a Parcel, first runs
 * the field initializers, which read vendorId and storeId from the current login info. The Parcel
 * constructor then overwrites both with the values it reads from the Parcel. writeToParcel and the
 * Parcel constructor handle the same 41 values in the same order, and the Parcel format depends on
 * that match. CREATOR is the hook Android uses to reach that constructor.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pay.beibeifu.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class WxRegisterRequest implements Parcelable {
    /**
     * Read whenever an object is created, including from a Parcel, so login info must be present
     * then; if any step of this chain yields null, construction fails with a NullPointerException.
     */
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String businessAdditionDesc = "";
    /**
     * Taken from the login the same way as vendorId; the Parcel constructor replaces it with the
     * parcelled value.
     */
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    /**
     * These three names and tradeCodeTypeName start as empty strings, so a new request reports ""
     * rather than null until set; after unparcelling they hold whatever was written, null
     * included.
     */
    private String linkmanProvinceName = "";
    private String linkmanCityName = "";
    private String linkmanCountyName = "";
    private String tradeCodeTypeName = "";
    /**
     * Starts as an empty list, but setFileList and the Parcel constructor replace the reference,
     * so it can end up null.
     */
    private List<CloudPayFile> fileList = new ArrayList<>();
    private String balanceAccountNo;
    private String balanceAccountPhone;
    /**
     * Defaults to 0, which equals BANK_ACCOUNT_TYPE_PERSONAL, so a request that never sets it
     * reads as a personal account.
     */
    private int balanceAccountType;
    private String balanceBank;
    private String balanceSubbankName;
    private String bizLicBeginDate;
    private String bizLicEndDate;
    private String bizScope;
    private int companyNature;
    private String email;
    private String lpIdBeginDate;
    private String lpIdEndDate;
    private String lpIdName;
    private String lpIdNo;
    private int lpIdType;
    private String socialCreditCode;
    private String tradeCodeTypeCode;
    private String vendorAddress;
    private String vendorCityCode;
    private String vendorConturyCode;
    private String vendorOffcialName;
    private String vendorProvinceCode;
    private String vendorShortName;
    private String phone;
    private String servicePhone;
    private String taxRegCode;
    private String organCode;
    private String authCode;
    /**
     * The lowercase b in balancebankId carries through to its getter and setter; both ids stay 0
     * until set.
     */
    private int balancebankId;
    private int balanceSubbankId;
    private String companyAddress;
    private String signUrl;
    private String organCodeBeginDate;
    private String organCodeEndDate;

    public String getOrganCodeBeginDate() {
        return organCodeBeginDate;
    }

    public void setOrganCodeBeginDate(String organCodeBeginDate) {
        this.organCodeBeginDate = organCodeBeginDate;
    }

    public String getOrganCodeEndDate() {
        return organCodeEndDate;
    }

    public void setOrganCodeEndDate(String organCodeEndDate) {
        this.organCodeEndDate = organCodeEndDate;
    }



    public static final int BANK_ACCOUNT_TYPE_PERSONAL = 0;//银行账户类型，0：个人
    /**
     * Nothing in this class checks balanceAccountType against these two codes; any int is stored
     * and parcelled as is.
     */
    public static final int BANK_ACCOUNT_TYPE_ENTERPRISE = 1;

    public static final int VENDOR_TYPE_COMPANY = 1;//1：企业
    /**
     * The vendor type codes run from 1 to 3, so 0, the default of an unset int, is not one of
     * them.
     */
    public static final int VENDOR_TYPE_PERSONAL = 2;
    public static final int VENDOR_TYPE_NATURE = 3;


    public String getLinkmanProvinceName() {
        return linkmanProvinceName;
    }

    public void setLinkmanProvinceName(String linkmanProvinceName) {
        this.linkmanProvinceName = linkmanProvinceName;
    }

    public String getLinkmanCityName() {
        return linkmanCityName;
    }

    public void setLinkmanCityName(String linkmanCityName) {
        this.linkmanCityName = linkmanCityName;
    }

    public String getLinkmanCountyName() {
        return linkmanCountyName;
    }

    public void setLinkmanCountyName(String linkmanCountyName) {
        this.linkmanCountyName = linkmanCountyName;
    }

    public String getTradeCodeTypeName() {
        return tradeCodeTypeName;
    }

    public void setTradeCodeTypeName(String tradeCodeTypeName) {
        this.tradeCodeTypeName = tradeCodeTypeName;
    }

    /**
     * Field initializers run before this body, so the login lookups still happen here. The reads
     * below must keep exactly the order of writeToParcel, because a Parcel has no field names and
     * one misplaced read shifts every later value.
     */
    protected WxRegisterRequest(Parcel in) {
        balanceAccountNo = in.readString();
        balanceAccountPhone = in.readString();
        balanceAccountType = in.readInt();
        balanceBank = in.readString();
        balanceSubbankName = in.readString();
        bizLicBeginDate = in.readString();
        bizLicEndDate = in.readString();
        bizScope = in.readString();
        companyNature = in.readInt();
        email = in.readString();
        lpIdBeginDate = in.readString();
        lpIdEndDate = in.readString();
        lpIdName = in.readString();
        lpIdNo = in.readString();
        lpIdType = in.readInt();
        socialCreditCode = in.readString();
        tradeCodeTypeCode = in.readString();
        vendorAddress = in.readString();
        vendorCityCode = in.readString();
        vendorConturyCode = in.readString();
        // Replaces the vendorId the initializer took from the login with the one that was written.
        vendorId = in.readString();
        vendorOffcialName = in.readString();
        vendorProvinceCode = in.readString();
        vendorShortName = in.readString();
        phone = in.readString();
        servicePhone = in.readString();
        taxRegCode = in.readString();
        organCode = in.readString();
        authCode = in.readString();
        balancebankId = in.readInt();
        balanceSubbankId = in.readInt();
        // Likewise replaces the login-derived storeId.
        storeId = in.readInt();
        companyAddress = in.readString();
        signUrl = in.readString();
        // In both methods the two organ code dates sit between signUrl and the file list; moving
        // them on one side only would misalign everything after.
        organCodeBeginDate =in.readString();
        organCodeEndDate = in.readString();
        // Reads the count-prefixed list that writeTypedList produced and builds each element
        // through CloudPayFile.CREATOR, so CloudPayFile's own parcel layout must stay in step; a
        // list written as null comes back as null.
        fileList = in.createTypedArrayList(CloudPayFile.CREATOR);
        // The four display names come last, after the list, in the same order as the writes.
        linkmanProvinceName = in.readString();
        linkmanCityName = in.readString();
        linkmanCountyName = in.readString();
        tradeCodeTypeName = in.readString();
    }

    /**
     * Only the field initializers run, so vendorId and storeId come from the login and fields
     * without an initializer stay null or 0 until set.
     */
    public WxRegisterRequest() {
    }



    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }



    public String getBalanceAccountNo() {
        return balanceAccountNo;
    }

    public void setBalanceAccountNo(String balanceAccountNo) {
        this.balanceAccountNo = balanceAccountNo;
    }

    public String getBalanceAccountPhone() {
        return balanceAccountPhone;
    }

    public void setBalanceAccountPhone(String balanceAccountPhone) {
        this.balanceAccountPhone = balanceAccountPhone;
    }

    public int getBalanceAccountType() {
        return balanceAccountType;
    }

    public void setBalanceAccountType(int balanceAccountType) {
        // Accepts any int; callers are expected to pass one of the BANK_ACCOUNT_TYPE codes.
        this.balanceAccountType = balanceAccountType;
    }

    public String getBalanceBank() {
        return balanceBank;
    }

    public void setBalanceBank(String balanceBank) {
        this.balanceBank = balanceBank;
    }

    public String getBalanceSubbankName() {
        return balanceSubbankName;
    }

    public void setBalanceSubbankName(String balanceSubbankName) {
        this.balanceSubbankName = balanceSubbankName;
    }

    public String getBizLicBeginDate() {
        return bizLicBeginDate;
    }

    public void setBizLicBeginDate(String bizLicBeginDate) {
        this.bizLicBeginDate = bizLicBeginDate;
    }

    public String getBizLicEndDate() {
        return bizLicEndDate;
    }

    public void setBizLicEndDate(String bizLicEndDate) {
        this.bizLicEndDate = bizLicEndDate;
    }

    public String getBizScope() {
        return bizScope;
    }

    public void setBizScope(String bizScope) {
        this.bizScope = bizScope;
    }

    public int getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(int companyNature) {
        this.companyNature = companyNature;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLpIdBeginDate() {
        return lpIdBeginDate;
    }

    public void setLpIdBeginDate(String lpIdBeginDate) {
        this.lpIdBeginDate = lpIdBeginDate;
    }

    public String getLpIdEndDate() {
        return lpIdEndDate;
    }

    public void setLpIdEndDate(String lpIdEndDate) {
        this.lpIdEndDate = lpIdEndDate;
    }

    public String getLpIdName() {
        return lpIdName;
    }

    public void setLpIdName(String lpIdName) {
        this.lpIdName = lpIdName;
    }

    public String getLpIdNo() {
        return lpIdNo;
    }

    public void setLpIdNo(String lpIdNo) {
        this.lpIdNo = lpIdNo;
    }

    public int getLpIdType() {
        return lpIdType;
    }

    public void setLpIdType(int lpIdType) {
        this.lpIdType = lpIdType;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getTradeCodeTypeCode() {
        return tradeCodeTypeCode;
    }

    public void setTradeCodeTypeCode(String tradeCodeTypeCode) {
        this.tradeCodeTypeCode = tradeCodeTypeCode;
    }

    public String getVendorAddress() {
        return vendorAddress;
    }

    public void setVendorAddress(String vendorAddress) {
        this.vendorAddress = vendorAddress;
    }

    public String getVendorCityCode() {
        return vendorCityCode;
    }

    public void setVendorCityCode(String vendorCityCode) {
        this.vendorCityCode = vendorCityCode;
    }

    public String getVendorConturyCode() {
        return vendorConturyCode;
    }

    public void setVendorConturyCode(String vendorConturyCode) {
        this.vendorConturyCode = vendorConturyCode;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        // Overrides the vendorId read from the login at construction.
        this.vendorId = vendorId;
    }

    public String getVendorOffcialName() {
        return vendorOffcialName;
    }

    public void setVendorOffcialName(String vendorOffcialName) {
        this.vendorOffcialName = vendorOffcialName;
    }

    public String getVendorProvinceCode() {
        return vendorProvinceCode;
    }

    public void setVendorProvinceCode(String vendorProvinceCode) {
        this.vendorProvinceCode = vendorProvinceCode;
    }

    public String getVendorShortName() {
        return vendorShortName;
    }

    public void setVendorShortName(String vendorShortName) {
        this.vendorShortName = vendorShortName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getTaxRegCode() {
        return taxRegCode;
    }

    public void setTaxRegCode(String taxRegCode) {
        this.taxRegCode = taxRegCode;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public int getBalancebankId() {
        return balancebankId;
    }

    public void setBalancebankId(int balancebankId) {
        this.balancebankId = balancebankId;
    }

    public int getBalanceSubbankId() {
        return balanceSubbankId;
    }

    public void setBalanceSubbankId(int balanceSubbankId) {
        this.balanceSubbankId = balanceSubbankId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        // Overrides the storeId read from the login at construction.
        this.storeId = storeId;
    }

    public List<CloudPayFile> getFileList() {
        // Returns the live list, so a caller that adds to it changes this request directly.
        return fileList;
    }

    public void setFileList(List<CloudPayFile> fileList) {
        // Stores the given reference without copying; a null list is later written as a negative
        // count and read back as null.
        this.fileList = fileList;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back; add or move a field
        // in both places together.
        dest.writeString(balanceAccountNo);
        dest.writeString(balanceAccountPhone);
        dest.writeInt(balanceAccountType);
        dest.writeString(balanceBank);
        dest.writeString(balanceSubbankName);
        dest.writeString(bizLicBeginDate);
        dest.writeString(bizLicEndDate);
        dest.writeString(bizScope);
        dest.writeInt(companyNature);
        dest.writeString(email);
        dest.writeString(lpIdBeginDate);
        dest.writeString(lpIdEndDate);
        dest.writeString(lpIdName);
        dest.writeString(lpIdNo);
        dest.writeInt(lpIdType);
        dest.writeString(socialCreditCode);
        dest.writeString(tradeCodeTypeCode);
        dest.writeString(vendorAddress);
        dest.writeString(vendorCityCode);
        dest.writeString(vendorConturyCode);
        // Written so that the receiver gets this vendorId instead of its own login value.
        dest.writeString(vendorId);
        dest.writeString(vendorOffcialName);
        dest.writeString(vendorProvinceCode);
        dest.writeString(vendorShortName);
        dest.writeString(phone);
        dest.writeString(servicePhone);
        dest.writeString(taxRegCode);
        dest.writeString(organCode);
        dest.writeString(authCode);
        dest.writeInt(balancebankId);
        dest.writeInt(balanceSubbankId);
        // storeId travels as an int between the two sub-bank and company address entries, matching
        // its read position.
        dest.writeInt(storeId);
        dest.writeString(companyAddress);
        dest.writeString(signUrl);
        dest.writeString(organCodeBeginDate);
        dest.writeString(organCodeEndDate);
        // Writes the element count and then calls writeToParcel on each CloudPayFile in list
        // order.
        dest.writeTypedList(fileList);
        dest.writeString(linkmanProvinceName);
        dest.writeString(linkmanCityName);
        dest.writeString(linkmanCountyName);
        dest.writeString(tradeCodeTypeName);
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding the object, so it
     * must keep that name and stay static.
     */
    public static final Creator<WxRegisterRequest> CREATOR = new Creator<WxRegisterRequest>() {
        @Override
        public WxRegisterRequest createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which also repeats the login lookups
            // through the field initializers.
            return new WxRegisterRequest(in);
        }

        @Override
        public WxRegisterRequest[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when Android unparcels arrays
            // of this type.
            return new WxRegisterRequest[size];
        }
    };
}
