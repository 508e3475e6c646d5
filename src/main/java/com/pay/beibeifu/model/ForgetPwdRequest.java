/*
 * Carries userName, password and authCode, set once by a constructor whose parameter order
 * (password, authCode, userName) differs from field order.
 */
package com.pay.beibeifu.model;

public class ForgetPwdRequest {

    private String userName;
    private String password;
    private String authCode;

    public ForgetPwdRequest(String password, String authCode, String userName) {
        this.password = password;
        this.authCode = authCode;
        this.userName = userName;
    }

}
