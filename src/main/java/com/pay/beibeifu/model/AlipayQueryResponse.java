/*
 * Result of a payment query: a string status and the paying account, each exposed through a
 * getter.
 */
package com.pay.beibeifu.model;

public class AlipayQueryResponse {

    /**
     * "1" = 已支付
     */
    private String payStatus;
    /**
     * 付款的支付宝账号, masked with '*'
     */
    private String buyerLogonId;

    public String getPayStatus() {
        return payStatus;
    }

    public String getBuyerLogonId() {
        return buyerLogonId;
    }
}
