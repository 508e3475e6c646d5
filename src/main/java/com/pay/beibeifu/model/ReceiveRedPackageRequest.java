/*
 * Request body naming the bill and the clerk for a red package claim; both values are set once in
 * the constructor.
 */
package com.pay.beibeifu.model;

public class ReceiveRedPackageRequest {

    /**
     * 账单id
     */
    private String billId;

    /**
     * 登录人id(店员)
     */
    private String loginUserId;

    public ReceiveRedPackageRequest(String billId, String loginUserId) {
        this.billId = billId;
        this.loginUserId = loginUserId;
    }
}
