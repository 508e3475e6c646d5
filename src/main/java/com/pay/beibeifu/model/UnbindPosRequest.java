/*
 * Unbind request identified only by the merchant's mobile number.
 */
package com.pay.beibeifu.model;

public class UnbindPosRequest {
    /*
    商家手机号(必填)
     */
    private String mobile;

    public UnbindPosRequest(String mobile) {
        this.mobile = mobile;
    }
}
