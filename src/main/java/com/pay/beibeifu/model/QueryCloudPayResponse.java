/*
 * Holds a submitted merchant application and its uploaded files, and can cross screens as a
 * Parcelable. Parcelling nests: the outer object writes SubmitBean with writeParcelable and the
 * file list with writeTypedList, and the Parcel constructor reads them back in the same two steps.
 * No class here has setters, so values come from the Parcel constructors or from direct filling of
 * the private fields.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 云闪付(京东)进件资料: the submitted form and its files. Null data = nothing submitted yet.
 */
public class QueryCloudPayResponse implements Parcelable {

    /**
     * May be null in parsed data; writeParcelable and readParcelable carry a null through as null.
     */
    private SubmitBean submit;
    /**
     * writeTypedList marks a null list, and createTypedArrayList then returns null, so a null list
     * stays null after parcelling.
     */
    private List<FileParamsBean> fileParams;

    public SubmitBean getSubmit() {
        return submit;
    }

    public List<FileParamsBean> getFileParams() {
        return fileParams;
    }

    public QueryCloudPayResponse() {
    }

    /**
     * Reads submit first and the list second, matching writeToParcel; swapping the order would
     * misread the parcel.
     */
    protected QueryCloudPayResponse(Parcel in) {
        // The SubmitBean class loader is passed so readParcelable can find the nested class by the
        // name writeParcelable stored.
        this.submit = in.readParcelable(SubmitBean.class.getClassLoader());
        // Uses FileParamsBean.CREATOR to build each element, so the list comes back as
        // FileParamsBean objects.
        this.fileParams = in.createTypedArrayList(FileParamsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags through to the nested object, which ignores them.
        dest.writeParcelable(this.submit, flags);
        dest.writeTypedList(this.fileParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static field to recreate the outer object from a parcel.
     */
    public static final Parcelable.Creator<QueryCloudPayResponse> CREATOR = new Parcelable.Creator<QueryCloudPayResponse>() {
        @Override
        public QueryCloudPayResponse createFromParcel(Parcel source) {
            return new QueryCloudPayResponse(source);
        }

        @Override
        public QueryCloudPayResponse[] newArray(int size) {
            return new QueryCloudPayResponse[size];
        }
    };

    /**
     * The submitted form (keys as CloudPayRegisterRequest) and its review state.
     */
    public static class SubmitBean implements Parcelable {

        private String phone;
        /**
         * An int code whose values are not listed here; a missing key leaves 0.
         */
        private int companyNature;
        /**
         * An int here, while LoginResponse.Vendorinfo keeps id as a String, so comparing them
         * needs conversion, for example 12 against "12".
         */
        private int vendorId;
        /**
         * Spelled as the keys are spelled; renaming it stops the value from matching the key.
         */
        private String vendorOffcialName;
        private String vendorShortName;
        /**
         * Spelling kept to match the key, as with vendorOffcialName.
         */
        private String vendorConturyCode;
        /**
         * The vendor address is given as codes, while the linkman address below is given as names.
         */
        private String vendorProvinceCode;
        private String vendorCityCode;
        private String vendorAddress;
        private String lpIdNo;
        private String lpIdName;
        private String linkmanPhone;
        /**
         * Names, not codes, unlike the vendor province and city fields.
         */
        private String linkmanProvinceName;
        private String linkmanCityName;
        private String linkmanCountyName;
        /**
         * An int type code; like the other int fields here, it cannot be null, so an absent value
         * reads as 0.
         */
        private int lpIdType;
        /**
         * Dates are strings and are not parsed or checked here.
         */
        private String lpIdBeginDate;
        private String lpIdEndDate;
        private String bizLicBeginDate;
        private String bizLicEndDate;
        /**
         * Bank id and sub-bank id are strings, while BankDataResponseBody gives the head bank id
         * as an int, so filling one from the other needs conversion.
         */
        private String balanceBank;
        private String balanceBankId;
        private String balanceSubbankName;
        private String balanceSubbankId;
        /**
         * A missing key leaves 0 here.
         */
        private int balanceAccountType;
        private String balanceAccountName;
        private String balanceAccountNo;
        private String balanceAccountPhone;
        /**
         * Code and name of the trade type are stored side by side; nothing here keeps them in
         * sync.
         */
        private String tradeCodeTypeCode;
        private String tradeCodeTypeName;
        private String bizScope;
        private String socialCreditCode;
        private String email;
        private String organCode;
        private String taxRegCode;
        /**
         * 结算卡更改 1-更改中 2-可更改 -1-更改失败
         */
        private int settleCardStatus;
        /**
         * Text from the backend; nothing here ties it to settleCardStatus.
         */
        private String failureReason;

        public String getPhone() {
            return phone;
        }

        public int getCompanyNature() {
            return companyNature;
        }

        /**
         * Returns the int form of the vendor id, not the String used by the request classes.
         */
        public int getVendorId() {
            return vendorId;
        }

        public String getVendorOffcialName() {
            return vendorOffcialName;
        }

        public String getVendorShortName() {
            return vendorShortName;
        }

        public String getVendorConturyCode() {
            return vendorConturyCode;
        }

        public String getVendorProvinceCode() {
            return vendorProvinceCode;
        }

        public String getVendorCityCode() {
            return vendorCityCode;
        }

        public String getVendorAddress() {
            return vendorAddress;
        }

        public String getLpIdNo() {
            return lpIdNo;
        }

        public String getLpIdName() {
            return lpIdName;
        }

        public String getLinkmanPhone() {
            return linkmanPhone;
        }

        public String getLinkmanProvinceName() {
            return linkmanProvinceName;
        }

        public String getLinkmanCityName() {
            return linkmanCityName;
        }

        public String getLinkmanCountyName() {
            return linkmanCountyName;
        }

        public int getLpIdType() {
            return lpIdType;
        }

        public String getLpIdBeginDate() {
            return lpIdBeginDate;
        }

        public String getLpIdEndDate() {
            return lpIdEndDate;
        }

        public String getBizLicBeginDate() {
            return bizLicBeginDate;
        }

        public String getBizLicEndDate() {
            return bizLicEndDate;
        }

        public String getBalanceBank() {
            return balanceBank;
        }

        public String getBalanceBankId() {
            return balanceBankId;
        }

        public String getBalanceSubbankName() {
            return balanceSubbankName;
        }

        public String getBalanceSubbankId() {
            return balanceSubbankId;
        }

        public int getBalanceAccountType() {
            return balanceAccountType;
        }

        public String getBalanceAccountName() {
            return balanceAccountName;
        }

        public String getBalanceAccountNo() {
            return balanceAccountNo;
        }

        public String getBalanceAccountPhone() {
            return balanceAccountPhone;
        }

        public String getTradeCodeTypeCode() {
            return tradeCodeTypeCode;
        }

        public String getTradeCodeTypeName() {
            return tradeCodeTypeName;
        }

        public String getBizScope() {
            return bizScope;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public String getEmail() {
            return email;
        }

        public String getOrganCode() {
            return organCode;
        }

        public String getTaxRegCode() {
            return taxRegCode;
        }

        /**
         * Callers compare against 1, 2 and -1; the default 0 matches none of them.
         */
        public int getSettleCardStatus() {
            return settleCardStatus;
        }

        public String getFailureReason() {
            return failureReason;
        }

        /**
         * Leaves the strings null and the five ints at 0.
         */
        public SubmitBean() {
        }

        /**
         * Reads the 37 fields in the same order writeToParcel writes them; an int read where a
         * string was written, or the reverse, misreads every later field, so a new field goes into
         * both methods at the same position.
         */
        protected SubmitBean(Parcel in) {
            this.phone = in.readString();
            this.companyNature = in.readInt();
            this.vendorId = in.readInt();
            this.vendorOffcialName = in.readString();
            this.vendorShortName = in.readString();
            this.vendorConturyCode = in.readString();
            this.vendorProvinceCode = in.readString();
            this.vendorCityCode = in.readString();
            this.vendorAddress = in.readString();
            this.lpIdNo = in.readString();
            this.lpIdName = in.readString();
            this.linkmanPhone = in.readString();
            this.linkmanProvinceName = in.readString();
            this.linkmanCityName = in.readString();
            this.linkmanCountyName = in.readString();
            this.lpIdType = in.readInt();
            this.lpIdBeginDate = in.readString();
            this.lpIdEndDate = in.readString();
            this.bizLicBeginDate = in.readString();
            this.bizLicEndDate = in.readString();
            this.balanceBank = in.readString();
            this.balanceBankId = in.readString();
            this.balanceSubbankName = in.readString();
            this.balanceSubbankId = in.readString();
            this.balanceAccountType = in.readInt();
            this.balanceAccountName = in.readString();
            this.balanceAccountNo = in.readString();
            this.balanceAccountPhone = in.readString();
            this.tradeCodeTypeCode = in.readString();
            this.tradeCodeTypeName = in.readString();
            this.bizScope = in.readString();
            this.socialCreditCode = in.readString();
            this.email = in.readString();
            this.organCode = in.readString();
            this.taxRegCode = in.readString();
            this.settleCardStatus = in.readInt();
            this.failureReason = in.readString();
        }

        /**
         * Write order is the contract with the Parcel constructor; flags are unused because all
         * fields are primitives or strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.phone);
            dest.writeInt(this.companyNature);
            dest.writeInt(this.vendorId);
            dest.writeString(this.vendorOffcialName);
            dest.writeString(this.vendorShortName);
            dest.writeString(this.vendorConturyCode);
            dest.writeString(this.vendorProvinceCode);
            dest.writeString(this.vendorCityCode);
            dest.writeString(this.vendorAddress);
            dest.writeString(this.lpIdNo);
            dest.writeString(this.lpIdName);
            dest.writeString(this.linkmanPhone);
            dest.writeString(this.linkmanProvinceName);
            dest.writeString(this.linkmanCityName);
            dest.writeString(this.linkmanCountyName);
            dest.writeInt(this.lpIdType);
            dest.writeString(this.lpIdBeginDate);
            dest.writeString(this.lpIdEndDate);
            dest.writeString(this.bizLicBeginDate);
            dest.writeString(this.bizLicEndDate);
            dest.writeString(this.balanceBank);
            dest.writeString(this.balanceBankId);
            dest.writeString(this.balanceSubbankName);
            dest.writeString(this.balanceSubbankId);
            dest.writeInt(this.balanceAccountType);
            dest.writeString(this.balanceAccountName);
            dest.writeString(this.balanceAccountNo);
            dest.writeString(this.balanceAccountPhone);
            dest.writeString(this.tradeCodeTypeCode);
            dest.writeString(this.tradeCodeTypeName);
            dest.writeString(this.bizScope);
            dest.writeString(this.socialCreditCode);
            dest.writeString(this.email);
            dest.writeString(this.organCode);
            dest.writeString(this.taxRegCode);
            // Written as an int, so -1 survives the parcel.
            dest.writeInt(this.settleCardStatus);
            dest.writeString(this.failureReason);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets the outer readParcelable and any Intent extra recreate a SubmitBean.
         */
        public static final Parcelable.Creator<SubmitBean> CREATOR = new Parcelable.Creator<SubmitBean>() {
            @Override
            public SubmitBean createFromParcel(Parcel source) {
                return new SubmitBean(source);
            }

            @Override
            public SubmitBean[] newArray(int size) {
                return new SubmitBean[size];
            }
        };
    }

    /**
     * One uploaded file of the application: a numeric slot index, the file name, and a URL string.
     */
    public static class FileParamsBean implements Parcelable {

        /**
         * Defaults to 0 when absent, which cannot be told apart from a real index 0.
         */
        private int fileIndex;
        private String fileName;
        private String smallShowUrl;

        public int getFileIndex() {
            return fileIndex;
        }

        public String getFileName() {
            return fileName;
        }

        /**
         * Stored as received; nothing here loads or checks it.
         */
        public String getSmallShowUrl() {
            return smallShowUrl;
        }

        /**
         * Leaves fileIndex 0 and both strings null.
         */
        public FileParamsBean() {
        }

        /**
         * Reads int, string, string in the order writeToParcel writes them.
         */
        protected FileParamsBean(Parcel in) {
            this.fileIndex = in.readInt();
            this.fileName = in.readString();
            this.smallShowUrl = in.readString();
        }

        /**
         * Must stay in step with the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.fileIndex);
            dest.writeString(this.fileName);
            dest.writeString(this.smallShowUrl);
        }

        /**
         * Returns 0 because no file descriptors are held.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer createTypedArrayList to build each file entry.
         */
        public static final Parcelable.Creator<FileParamsBean> CREATOR = new Parcelable.Creator<FileParamsBean>() {
            @Override
            public FileParamsBean createFromParcel(Parcel source) {
                return new FileParamsBean(source);
            }

            @Override
            public FileParamsBean[] newArray(int size) {
                // Returns an array of nulls of the given size, as Parcelable.Creator requires.
                return new FileParamsBean[size];
            }
        };
    }
}
