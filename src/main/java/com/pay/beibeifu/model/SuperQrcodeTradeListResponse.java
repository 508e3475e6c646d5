/*
 * One trade row with order number, amount, buyer account, time and installment fields, read and
 * written through getters and setters.
 */
package com.pay.beibeifu.model;

public class SuperQrcodeTradeListResponse {
    /*
        { //交易数据
    "outTradeNo": outTradeNo, //订单号
    "amount": 金额,
    "buyerLogonId": 支付宝账号,
    "createTime": 交易时间",
    "fqType":分期类型
    "fqAmount":分期金额
}
     */
    private String outTradeNo;

    /**
     * amount is an int, so a missing value reads as 0, while the string fields read as null.
     */
    private int amount;

    private String buyerLogonId;

    private String createTime;

    private String fqType;

    /**
     * Like amount, fqAmount is an int, unlike fqType beside it, so an unset value reads as 0
     * rather than null.
     */
    private int fqAmount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBuyerLogonId() {
        return buyerLogonId;
    }

    public void setBuyerLogonId(String buyerLogonId) {
        this.buyerLogonId = buyerLogonId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFqAmount() {
        return fqAmount;
    }

    public void setFqAmount(int fqAmount) {
        this.fqAmount = fqAmount;
    }

    public String getFqType() {
        return fqType;
    }

    public void setFqType(String fqType) {
        this.fqType = fqType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
