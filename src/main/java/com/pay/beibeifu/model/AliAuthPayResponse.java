/*
 * Answer to the verification-payment request: a trade number and the order string, each behind a
 * getter.
 */
package com.pay.beibeifu.model;

public class AliAuthPayResponse {

    private String outTradeNo;
    /**
     * 支付宝SDK的订单串
     */
    private String payString;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayString() {
        return payString;
    }
}
