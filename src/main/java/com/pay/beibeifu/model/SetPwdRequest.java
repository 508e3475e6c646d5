/*
 * Request body pairing a user id with the new password.
 */
package com.pay.beibeifu.model;

public class SetPwdRequest {

    public SetPwdRequest(String userId, String pwd) {
        this.userId = userId;
        this.pwd = pwd;
    }

    private String userId;
    private String pwd;

}
