/*
 * Collects the data for a cloud payment registration: contact phone and auth code, vendor identity
 * and address codes, the legal person's ID and its validity dates, business license dates,
 * settlement bank account details, industry, and a list of CloudPayFile attachments. A form can
 * start empty through the no-arg constructor and be filled through setters, or be prefilled from a
 * QueryCloudPayResponse by setCloudRegisterData. It implements Parcelable: writeToParcel and the
 * Parcel constructor share one fixed field order that ends with the typed file list, and CREATOR
 * rebuilds instances from that order.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CloudPayRegisterRequest implements Parcelable {
    /**
     * Leaves the int fields at 0, the strings null except balanceBankId and balanceSubbankId,
     * which start as empty strings, and fileList empty; nothing is read from the login session.
     */
    public CloudPayRegisterRequest() {}

    /**
     * 个人
     */
    public static final int BANK_ACCOUNT_TYPE_PERSONAL = 0;
    /**
     * 企业
     */
    public static final int BANK_ACCOUNT_TYPE_ENTERPRISE = 1;
    /**
     * 其他
     */
    public static final int BANK_ACCOUNT_TYPE_OTHER = 3;
    /**
     * 公司
     */
    public static final int VENDOR_TYPE_COMPANY = 1;
    /**
     * 个人
     */
    public static final int VENDOR_TYPE_PERSONAL = 2;
    /**
     * 个体户/商户
     */
    public static final int VENDOR_TYPE_NATURE = 3;

    //传输基本信息
    /**
     * 手机号
     */
    private String phone;
    /**短信验证码*/
    private String authCode;
    /**
     * 商户类型
     */
    private int companyNature;
    /**
     * 商户id
     */
    private int vendorId;
    /**
     * 商户名称
     */
    private String vendorOffcialName;
    /**
     * 商户简称
     */
    private String vendorShortName;
    /**
     * 商户所在国家编码
     */
    private String vendorConturyCode;
    /**
     * 商户所在省份编码
     */
    private String vendorProvinceCode;
    /**
     * 商户所在城市编码
     */
    private String vendorCityCode;
    /**
     * 商户地址
     */
    private String vendorAddress;
    /**
     * 法人证件号
     */
    private String lpIdNo;

    /**
     * 法人姓名
     */
    private String lpIdName;
    /**
     * 联系人省份
     */
    private String linkmanProvinceName;
    /**
     * 联系人所在城市
     */
    private String linkmanCityName;
    /**
     * 联系人所在县/区
     */
    private String linkmanCountyName;

    /**
     * 法人证件类型
     */
    private int lpIdType;
    /**
     * 法人证件有效期开始时间
     */
    private String lpIdBeginDate;
    /**
     * 法人证件有效期结束时间
     */
    private String lpIdEndDate;
    /**
     * 营业执照有效期开始时间
     */
    private String bizLicBeginDate;
    /**
     * 营业执照有效期结束时间
     */
    private String bizLicEndDate;
    /**
     * 结算银行
     */
    private String balanceBank;

    /**
     * 结算银行ID
     */
    private String balanceBankId = "";

    /**
     * 开户支行名称
     */
    private String balanceSubbankName;
    /**
     * 银行开户支行ID
     */
    private String balanceSubbankId = "";
    /**
     * 结算账户类型
     */
    private int balanceAccountType;
    /**
     * 结算账号
     */
    private String balanceAccountNo;

    /**
     * 所属行业
     */
    private String tradeCodeTypeCode;
    /**
     * 所属行业名称
     */
    private String tradeCodeTypeName;
    /**
     * 经营范围
     */
    private String bizScope;
    /**
     * 统一社会信用代码
     */
    private String socialCreditCode;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 结算银行预留手机号
     */
    private String balanceAccountPhone;

    //组织机构代码
    private String organCode;

    //纳税人识别号
    private String taxRegCode;

    /**
     * Starts as an empty list so setCloudRegisterData can append without a null check. getFileList
     * returns this same list, so edits made through it change the request, while setFileList
     * replaces the reference.
     */
    private List<CloudPayFile> fileList = new ArrayList<>();

    /**
     * Copies each submitted field from mData into this form, then appends one CloudPayFile per
     * returned file entry. mData itself must be non-null. balanceAccountType and authCode are not
     * among the copied fields and keep their current values.
     */
    public void setCloudRegisterData(QueryCloudPayResponse mData) {
        // An empty submit leaves every field as it was, including values already entered through
        // setters, and adds no files even if file entries exist.
        if (mData.getSubmit() == null){//当商户信息为空
            return;
        }
        this.balanceAccountNo            = mData.getSubmit().getBalanceAccountNo();
        this.balanceBank                 = mData.getSubmit().getBalanceBank();
        this.balanceSubbankName          = mData.getSubmit().getBalanceSubbankName();
        this.bizLicBeginDate             = mData.getSubmit().getBizLicBeginDate();
        this.bizLicEndDate               = mData.getSubmit().getBizLicEndDate();
        this.bizScope                    = mData.getSubmit().getBizScope();
        this.companyNature               = mData.getSubmit().getCompanyNature();
        this.email                       = mData.getSubmit().getEmail();
        this.lpIdBeginDate               = mData.getSubmit().getLpIdBeginDate();
        this.lpIdEndDate                 = mData.getSubmit().getLpIdEndDate();
        this.lpIdName                    = mData.getSubmit().getLpIdName();
        this.lpIdNo                      = mData.getSubmit().getLpIdNo();
        this.lpIdType                    = mData.getSubmit().getLpIdType();
        this.socialCreditCode            = mData.getSubmit().getSocialCreditCode();
        this.tradeCodeTypeCode           = mData.getSubmit().getTradeCodeTypeCode();
        this.vendorAddress               = mData.getSubmit().getVendorAddress();
        this.vendorCityCode              = mData.getSubmit().getVendorCityCode();
        this.vendorConturyCode           = mData.getSubmit().getVendorConturyCode();
        // vendorId is replaced by the submitted value; apart from this call, only setVendorId and
        // the Parcel constructor assign it.
        this.vendorId                    = mData.getSubmit().getVendorId();
        this.vendorOffcialName           = mData.getSubmit().getVendorOffcialName();
        this.vendorProvinceCode          = mData.getSubmit().getVendorProvinceCode();
        this.vendorShortName             = mData.getSubmit().getVendorShortName();
        this.phone                       = mData.getSubmit().getPhone();
        this.balanceAccountPhone         = mData.getSubmit().getBalanceAccountPhone();
        this.taxRegCode                  = mData.getSubmit().getTaxRegCode();
        this.organCode                   = mData.getSubmit().getOrganCode();
        this.linkmanProvinceName         = mData.getSubmit().getLinkmanProvinceName();
        this.linkmanCityName             = mData.getSubmit().getLinkmanCityName();
        this.linkmanCountyName           = mData.getSubmit().getLinkmanCountyName();
        this.tradeCodeTypeName           = mData.getSubmit().getTradeCodeTypeName();
        // These two replace the empty-string defaults with the submitted values, so the defaults
        // only remain when this method is never called or returns early.
        this.balanceBankId               = mData.getSubmit().getBalanceBankId();
        this.balanceSubbankId            = mData.getSubmit().getBalanceSubbankId();
        // Checked separately after the field copy, so a response with submitted data but no file
        // list still fills the form.
        if(mData.getFileParams() == null){
            return;
        }
        // Entries are appended to whatever the list already holds. For example, a response with
        // two file entries applied twice leaves four items, with the first two repeated at the
        // end.
        for (QueryCloudPayResponse.FileParamsBean fileParamsBean : mData.getFileParams()) {
            fileList.add(new CloudPayFile(fileParamsBean.getFileName(),fileParamsBean.getFileIndex(),fileParamsBean.getSmallShowUrl()));
        }
    }

    public String getBalanceBankId() {
        return balanceBankId;
    }

    public void setBalanceBankId(String balanceBankId) {
        this.balanceBankId = balanceBankId;
    }

    public String getBalanceSubbankId() {
        return balanceSubbankId;
    }

    public void setBalanceSubbankId(String balanceSubbankId) {
        this.balanceSubbankId = balanceSubbankId;
    }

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

    public String getTaxRegCode() {
        return taxRegCode;
    }

    public void setTaxRegCode(String taxRegCode) {
        this.taxRegCode = taxRegCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    /**
     * authCode is not written to the Parcel, so a value set here does not survive parceling: an
     * instance rebuilt from a Parcel has a null authCode.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public List<CloudPayFile> getFileList() {
        return fileList;
    }

    /**
     * A null list stored here makes a later setCloudRegisterData that has file entries throw
     * NullPointerException on add, and writeTypedList receives null when parceling.
     */
    public void setFileList(List<CloudPayFile> fileList) {
        this.fileList = fileList;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * Besides the Parcel constructor, this setter is the only way the account type is set, because
     * setCloudRegisterData does not copy it.
     */
    public void setBalanceAccountType(int balanceAccountType) {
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

    public int getVendorId() {
        return vendorId;
    }

    /**
     * vendorId is an int in this class, unlike the String vendor id the session-based request
     * classes read.
     */
    public void setVendorId(int vendorId) {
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

    /**
     * Reads fields in exactly the order writeToParcel writes them, with strings and ints
     * interleaved and the file list last. balanceBankId and balanceSubbankId take the parcel's
     * values in place of the empty-string defaults.
     */
    protected CloudPayRegisterRequest(Parcel in) {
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
        vendorId = in.readInt();
        vendorOffcialName = in.readString();
        vendorProvinceCode = in.readString();
        vendorShortName = in.readString();
        phone = in.readString();
        taxRegCode = in.readString();
        organCode = in.readString();
        linkmanProvinceName = in.readString();
        linkmanCityName = in.readString();
        linkmanCountyName = in.readString();
        tradeCodeTypeName = in.readString();
        balanceBankId = in.readString();
        balanceSubbankId = in.readString();
        // createTypedArrayList builds a new list using CloudPayFile.CREATOR to match
        // writeTypedList on the write side. It must stay the last read because the list is the
        // last item written.
        fileList = in.createTypedArrayList(CloudPayFile.CREATOR);
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up to rebuild instances; it
     * delegates to the protected Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<CloudPayRegisterRequest> CREATOR = new Creator<CloudPayRegisterRequest>() {
        @Override
        public CloudPayRegisterRequest createFromParcel(Parcel in) {
            return new CloudPayRegisterRequest(in);
        }

        @Override
        public CloudPayRegisterRequest[] newArray(int size) {
            return new CloudPayRegisterRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes are positional. Any new field must go here and in the Parcel constructor at the same
     * position, because one mismatch shifts every later value, and reading an int where a string
     * was written misreads the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeInt(vendorId);
        dest.writeString(vendorOffcialName);
        dest.writeString(vendorProvinceCode);
        dest.writeString(vendorShortName);
        dest.writeString(phone);
        dest.writeString(taxRegCode);
        dest.writeString(organCode);
        dest.writeString(linkmanProvinceName);
        dest.writeString(linkmanCityName);
        dest.writeString(linkmanCountyName);
        dest.writeString(tradeCodeTypeName);
        dest.writeString(balanceBankId);
        dest.writeString(balanceSubbankId);
        // writeTypedList writes each CloudPayFile through that class's own writeToParcel, so
        // CloudPayFile's field order is part of this stream too.
        dest.writeTypedList(fileList);
    }
}
