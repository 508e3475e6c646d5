/*
 * Holds the details of a single order (amounts, fees, instalment data, store and vendor data,
 * refund and red-packet states) and makes them Parcelable so an Intent or Bundle can carry them
 * between Android components. Plain getters and setters fill and read the fields. writeToParcel
 * flattens all 34 instance fields into a Parcel in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two sequences of positions and
 * types must stay in lockstep, because a Parcel stores no field names.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:订单详情信息
 */
public class OrderDetailResponse implements Parcelable {
    /**
     * Named values for the red-packet state; redPacketStatus itself is a plain int, so any other
     * int can still be stored in it.
     */
    public static final int RED_PACKAGE_NO_EXIT = 0;
    public static final int RED_PACKAGE_EXIT = 1;

    /**
     * Refund codes are Strings while refundStatus is an int, so checking one against the other
     * needs a conversion, for example String.valueOf(refundStatus).equals(REFUND_1).
     */
    public static final String REFUND_0="0";
    public static final String REFUND_1="1";
    public static final String REFUND_2="2";
    public static final String REFUND_3="3";
    private int fqActiveTypeKey;
    private String fqInfo;
    /**
     * 客户手机号
     */
    private String clientPhone;
    /**
     * 实际分期金额
     */
    private int fqAmount;
    /**
     * 服务费
     */
    private double serviceFee;

    /**
     * 交易渠道
     */
    private String tradeChannel;


    /**
     * An int like fqAmount and vendorInAccountAmount, while totalAmount and serviceFee are
     * doubles; arithmetic mixing them is carried out in double.
     */
    private int slottingFee;

    private int fqNum;

    /**
     * 入账账户
     */
    private String receiptAccount;

    /**
     * 分期方式
     */
    private String fqType;

    private int tradePattern;

    private String buyerLogonId;

    private String billId;

    /**
     * 商户id
     */
    private int vendorId;

    /**
     * 门店id
     */
    private int storeId;

    /**
     * 交易流水号
     */
    private String tradeNo;

    /**
     * 支付状态
     */
    private int payStatus;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 交易时间
     */
    private String createDate;

    /**
     * 商户入账金额
     */
    private int  vendorInAccountAmount;

    /**
     * Kept as a String, unlike the int status fields, and passed through the parcel unchanged.
     */
    private String  inRtndayScope;
    /**
     * 订单总金额
     */
    private double totalAmount;

    private String remark;

    private String fqShowName;


    /**
     * 退款状态
     */
    private int refundStatus;

    /**
     * 返点状态
     */
    private int redPacketStatus;

    /**
     *收银人
     */
    private String userName;

    /**
     *交易结果
     */
    private String tradeResult;

    /**
     * 订单号
     */
    private String outTradeNo;

    /**
     *商户支付宝账号
     */
    private String  vendorAlipayAccount;


    private String receiptCondition;


    /**
     *返点时间
     */
    private String bonusDate;

    /**
     *返点金额
     */
    private String bonus;

    /**
     *商户名称
     */
    private String vendorName;

    public int getFqAmount() {
        return fqAmount;
    }

    public void setFqAmount(int fqAmount) {
        this.fqAmount = fqAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBonusDate() {
        return bonusDate;
    }

    public void setBonusDate(String bonusDate) {
        this.bonusDate = bonusDate;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getReceiptCondition() {
        return receiptCondition;
    }

    public void setReceiptCondition(String receiptCondition) {
        this.receiptCondition = receiptCondition;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBuyerLogonId() {
        return buyerLogonId;
    }

    public void setBuyerLogonId(String buyerLogonId) {
        this.buyerLogonId = buyerLogonId;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getFqActiveTypeKey() {
        return fqActiveTypeKey;
    }

    public void setFqActiveTypeKey(int fqActiveTypeKey) {
        this.fqActiveTypeKey = fqActiveTypeKey;
    }

    public String getFqInfo() {
        return fqInfo;
    }

    public void setFqInfo(String fqInfo) {
        this.fqInfo = fqInfo;
    }

    public int getFqNum() {
        return fqNum;
    }

    public void setFqNum(int fqNum) {
        this.fqNum = fqNum;
    }

    public String getFqShowName() {
        return fqShowName;
    }

    public void setFqShowName(String fqShowName) {
        this.fqShowName = fqShowName;
    }

    public String getFqType() {
        return fqType;
    }

    public void setFqType(String fqType) {
        this.fqType = fqType;
    }

    public String getInRtndayScope() {
        return inRtndayScope;
    }

    public void setInRtndayScope(String inRtndayScope) {
        this.inRtndayScope = inRtndayScope;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getReceiptAccount() {
        return receiptAccount;
    }

    public void setReceiptAccount(String receiptAccount) {
        this.receiptAccount = receiptAccount;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getSlottingFee() {
        return slottingFee;
    }

    public void setSlottingFee(int slottingFee) {
        this.slottingFee = slottingFee;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTradeChannel() {
        return tradeChannel;
    }

    public void setTradeChannel(String tradeChannel) {
        this.tradeChannel = tradeChannel;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getTradePattern() {
        return tradePattern;
    }

    public void setTradePattern(int tradePattern) {
        this.tradePattern = tradePattern;
    }

    public String getTradeResult() {
        return tradeResult;
    }

    public void setTradeResult(String tradeResult) {
        this.tradeResult = tradeResult;
    }

    public String getVendorAlipayAccount() {
        return vendorAlipayAccount;
    }

    public void setVendorAlipayAccount(String vendorAlipayAccount) {
        this.vendorAlipayAccount = vendorAlipayAccount;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getVendorInAccountAmount() {
        return vendorInAccountAmount;
    }

    public void setVendorInAccountAmount(int vendorInAccountAmount) {
        this.vendorInAccountAmount = vendorInAccountAmount;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, ints and doubles and no file
        // descriptors, which are what CONTENTS_FILE_DESCRIPTOR would flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same 34 values with
        // the same types in the same sequence, so any change here needs the matching change there.
        // For example, writing fqInfo before fqActiveTypeKey without changing the reader would
        // make it read string data as the int and shift every later value. flags goes unused,
        // since no nested Parcelable is written.
        dest.writeString(this.billId);
        dest.writeString(this.buyerLogonId);
        dest.writeString(this.clientPhone);
        dest.writeString(this.createDate);
        dest.writeInt(this.fqActiveTypeKey);
        dest.writeString(this.fqInfo);
        dest.writeInt(this.fqNum);
        dest.writeString(this.fqShowName);
        dest.writeString(this.fqType);
        dest.writeString(this.inRtndayScope);
        dest.writeString(this.outTradeNo);
        dest.writeInt(this.payStatus);
        dest.writeString(this.receiptAccount);
        dest.writeInt(this.redPacketStatus);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.remark);
        // Doubles travel as full 8-byte values, so serviceFee and totalAmount come back
        // bit-for-bit equal.
        dest.writeDouble(this.serviceFee);
        dest.writeInt(this.slottingFee);
        dest.writeInt(this.storeId);
        dest.writeString(this.storeName);
        dest.writeDouble(this.totalAmount);
        dest.writeString(this.tradeChannel);
        dest.writeString(this.tradeNo);
        dest.writeInt(this.tradePattern);
        dest.writeString(this.tradeResult);
        dest.writeString(this.vendorAlipayAccount);
        dest.writeInt(this.vendorId);
        dest.writeInt(this.vendorInAccountAmount);
        dest.writeString(this.vendorName);
        // The values above run alphabetically from billId to vendorName, but these five follow
        // afterwards in their own order; re-sorting them on one side only would misalign the
        // reader.
        dest.writeString(this.receiptCondition);
        dest.writeString(this.bonus);
        dest.writeString(this.bonusDate);
        dest.writeString(this.userName);
        dest.writeInt(this.fqAmount);
    }

    /**
     * Leaves strings null and numbers zero until setters fill them.
     */
    public OrderDetailResponse() {
    }

    /**
     * Rebuilds an instance by consuming values in exactly the order writeToParcel produced them; a
     * null string written out comes back as null. Being protected, it is reached from outside the
     * package and subclasses through CREATOR.
     */
    protected OrderDetailResponse(Parcel in) {
        this.billId = in.readString();
        this.buyerLogonId = in.readString();
        this.clientPhone = in.readString();
        this.createDate = in.readString();
        this.fqActiveTypeKey = in.readInt();
        this.fqInfo = in.readString();
        this.fqNum = in.readInt();
        this.fqShowName = in.readString();
        this.fqType = in.readString();
        this.inRtndayScope = in.readString();
        this.outTradeNo = in.readString();
        this.payStatus = in.readInt();
        this.receiptAccount = in.readString();
        this.redPacketStatus = in.readInt();
        this.refundStatus = in.readInt();
        this.remark = in.readString();
        this.serviceFee = in.readDouble();
        this.slottingFee = in.readInt();
        this.storeId = in.readInt();
        this.storeName = in.readString();
        this.totalAmount = in.readDouble();
        this.tradeChannel = in.readString();
        this.tradeNo = in.readString();
        this.tradePattern = in.readInt();
        this.tradeResult = in.readString();
        this.vendorAlipayAccount = in.readString();
        this.vendorId = in.readInt();
        this.vendorInAccountAmount = in.readInt();
        this.vendorName = in.readString();
        this.receiptCondition = in.readString();
        this.bonus = in.readString();
        this.bonusDate = in.readString();
        this.userName=in.readString();
        this.fqAmount = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild objects, for example in
     * Intent.getParcelableExtra; createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an array of nulls for typed-array reads.
     */
    public static final Creator<OrderDetailResponse> CREATOR = new Creator<OrderDetailResponse>() {
        @Override
        public OrderDetailResponse createFromParcel(Parcel source) {
            return new OrderDetailResponse(source);
        }

        @Override
        public OrderDetailResponse[] newArray(int size) {
            return new OrderDetailResponse[size];
        }
    };
}
