/*
 * Carries five values returned for a created QR code: a trade number, a bill id, the code content,
 * and two integer amounts, each with a plain getter and setter. It implements Android's Parcelable
 * so an instance can be passed between components. writeToParcel flattens the fields into a
 * Parcel, and the protected constructor, reached through CREATOR, rebuilds them.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateQrcodeResponse implements Parcelable {

    private String tradeNo;
    private String billId;
    private String qrCode;
    private int amount;
    private int fqAmount;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getFqAmount() {
        return fqAmount;
    }

    public void setFqAmount(int fqAmount) {
        this.fqAmount = fqAmount;
    }

    /**
     * A Parcel stores values by position only, so this write order (three strings, then amount,
     * then fqAmount) must match the constructor's read order exactly. A new field has to be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeNo);
        dest.writeString(this.billId);
        dest.writeString(this.qrCode);
        dest.writeInt(this.amount);
        dest.writeInt(this.fqAmount);
    }

    public CreateQrcodeResponse() {
    }

    /**
     * Reads the fields back in writeToParcel's order; a null string that was written is read back
     * as null.
     */
    protected CreateQrcodeResponse(Parcel in) {
        this.tradeNo = in.readString();
        this.billId = in.readString();
        this.qrCode = in.readString();
        this.amount = in.readInt();
        this.fqAmount = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<CreateQrcodeResponse> CREATOR = new Parcelable.Creator<CreateQrcodeResponse>() {
        @Override
        public CreateQrcodeResponse createFromParcel(Parcel source) {
            return new CreateQrcodeResponse(source);
        }

        @Override
        public CreateQrcodeResponse[] newArray(int size) {
            return new CreateQrcodeResponse[size];
        }
    };
}
