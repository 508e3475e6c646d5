/*
 * Registration request body holding the login name, SMS code and channel code, all supplied by the
 * caller at construction.
 */
package com.pay.beibeifu.model;

public class RegisterRequest {
    private String loginName;
    private String smsCode;
    private String channelCode;

    public RegisterRequest(String loginName, String smsCode, String channelCode) {
        this.loginName = loginName;
        this.smsCode = smsCode;
        this.channelCode = channelCode;
    }
}
