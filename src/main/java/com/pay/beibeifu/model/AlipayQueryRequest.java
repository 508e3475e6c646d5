/*
 * Asks for the payment state of one trade, naming its trade number with the Alipay account and
 * name.
 */
package com.pay.beibeifu.model;

public class AlipayQueryRequest {

    private String outTradeNo;
    private String alipayAccount;
    private String alipayName;

    public AlipayQueryRequest(String outTradeNo, String alipayAccount, String alipayName) {
        this.outTradeNo = outTradeNo;
        this.alipayAccount = alipayAccount;
        this.alipayName = alipayName;
    }
}
