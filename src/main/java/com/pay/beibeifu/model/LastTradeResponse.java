/*
 * Holds six String fields (msgDate, msgTxt1, msgTxt2, iconUrl, msgId and payType), each with a
 * plain getter and setter and no initializer, so any value absent from the source stays null.
 * Dates and pay types are kept as text, so callers format or compare them as strings.
 */
package com.pay.beibeifu.model;

public class LastTradeResponse {

    private String msgDate;
    private String msgTxt1;
    private String iconUrl;
    private String msgId;
    private String msgTxt2;
    private String payType;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgTxt1() {
        return msgTxt1;
    }

    public void setMsgTxt1(String msgTxt1) {
        this.msgTxt1 = msgTxt1;
    }

    public String getMsgTxt2() {
        return msgTxt2;
    }

    public void setMsgTxt2(String msgTxt2) {
        this.msgTxt2 = msgTxt2;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

}
