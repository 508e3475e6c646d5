/*
 * Payment-status reply for one order, giving outTradeNo, payStatus and payResult through getters;
 * nothing in the class assigns them.
 */
package com.pay.beibeifu.model;

public class QueryOrderResponseBody {

    private String outTradeNo;
    /**
     * "1" = 已支付
     */
    private String payStatus;
    private String payResult;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayResult() {
        return payResult;
    }
}
