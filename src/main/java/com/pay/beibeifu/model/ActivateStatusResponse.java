/*
 * Answer to the activation query: an int status and a trade number, read through getters.
 */
package com.pay.beibeifu.model;

public class ActivateStatusResponse {

    /**
     * 1 = 已激活
     */
    private int status;
    private String outTradeNo;

    public int getStatus() {
        return status;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
