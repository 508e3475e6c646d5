/*
 * Result of a scan payment: trade numbers, received amount, payment status and its text, plus
 * check and payType fields filled through setters. The OPEN to REJECTED constants give the string
 * codes "1", "0", "2" and "3" for the opened, not opened, in review and rejected states.
 */
package com.pay.beibeifu.model;

public class ScanpayResponse {

    /**
     * "outTradeNo":"outTradeNo",
     * "tradeNo":"2222",
     * "payStatusTxt":"payStatus",
     * "receiptAmount": "amount",
     * "payStatus":3
     */
    public static final String OPEN = "1"; // 开通了返回1
    /**
     * These codes are String constants, so compare them with equals, not ==.
     */
    public static final String NO_OPEN = "0"; // 没开通返回0
    public static final String CHECKING = "2"; // 审核中返回2
    public static final String REJECTED = "3"; // 审核驳回返回3

    private String receiptAmount;

    private String tradeNo;

    private String payStatusTxt;

    private String outTradeNo;
    /**
     * Held as a String, though the sample in the class comment shows a bare number.
     */
    private String payStatus;

    private String check;

    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Leaves check and payType null; they can be set afterwards through their setters.
     */
    public ScanpayResponse(String receiptAmount, String tradeNo, String payStatusTxt, String outTradeNo, String payStatus) {
        this.receiptAmount = receiptAmount;
        this.tradeNo = tradeNo;
        this.payStatusTxt = payStatusTxt;
        this.outTradeNo = outTradeNo;
        this.payStatus = payStatus;
    }

    /**
     * Leaves every field null so values can be set one by one.
     */
    public ScanpayResponse() {
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayStatusTxt() {
        return payStatusTxt;
    }

    public void setPayStatusTxt(String payStatusTxt) {
        this.payStatusTxt = payStatusTxt;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
