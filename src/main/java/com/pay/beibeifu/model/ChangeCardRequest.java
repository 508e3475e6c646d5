/*
 * Carries the details of a bank card change (branch, account name, account number, bank and
 * reserved phone) together with the vendor and the applying user. Field initializers read the
 * vendor and user from the current login session whenever an instance is built. It implements
 * Parcelable so it can be passed between Android components: writeToParcel and the Parcel
 * constructor share one fixed field order, and CREATOR calls that constructor to rebuild
 * instances.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pay.beibeifu.util.UserUtils;

public class ChangeCardRequest implements Parcelable {
    /**
     * Field initializers run before either constructor body, so every instance reads the session
     * here, including instances rebuilt from a parcel, where the value is then overwritten. The
     * chained calls throw NullPointerException if any link returns null.
     */
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();

    private String applyUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    /**
     * 开户支行ID
     */
    private String bankBranchId;
    /**
     * 户名
     */
    private String accountName;
    /**
     * 户头
     */
    private String accountNo;
    /**
     * 所属银行
     */
    private String bankId;
    /**
     * 预留手机号
     */
    private String accountPhone;

    /**
     * Reads in the same order writeToParcel writes: vendorId, applyUserId, bankBranchId,
     * accountName, accountNo, bankId, accountPhone. Values from the parcel replace the ones taken
     * from the session.
     */
    protected ChangeCardRequest(Parcel in) {
        vendorId = in.readString();
        applyUserId = in.readString();
        bankBranchId = in.readString();
        accountName = in.readString();
        accountNo = in.readString();
        bankId = in.readString();
        accountPhone = in.readString();
    }

    public String getBankBranchId() {
        return bankBranchId;
    }

    public void setBankBranchId(String bankBranchId) {
        this.bankBranchId = bankBranchId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up to rebuild instances; it
     * forwards to the protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ChangeCardRequest> CREATOR = new Creator<ChangeCardRequest>() {
        @Override
        public ChangeCardRequest createFromParcel(Parcel in) {
            return new ChangeCardRequest(in);
        }

        @Override
        public ChangeCardRequest[] newArray(int size) {
            return new ChangeCardRequest[size];
        }
    };

    /**
     * Only the four card fields are set here: vendorId and applyUserId come from the session, and
     * accountPhone stays null unless setAccountPhone is called.
     */
    public ChangeCardRequest(String bankBranchId,
                             String accountName,
                             String accountNo,
                             String bankId) {
        this.bankBranchId = bankBranchId;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.bankId = bankId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes are positional, so this order must match the Parcel constructor exactly; adding a
        // field at a different position in one of them shifts every later value into the wrong
        // field.
        dest.writeString(vendorId);
        dest.writeString(applyUserId);
        dest.writeString(bankBranchId);
        dest.writeString(accountName);
        dest.writeString(accountNo);
        dest.writeString(bankId);
        dest.writeString(accountPhone);
    }
}
