/*
 * Registration reply carrying user info, vendor info and a token, matching the JSON keys in the
 * field comment.
 */
package com.pay.beibeifu.model;

public class RegisterResponse {

    /*

    "userInfo":{},
    "vendorInfo":{},
    "token":"token"

     */

    private LoginResponse.UserInfo userInfo;
    /**
     * Reuses the nested types of LoginResponse, so registration returns the same user and vendor
     * shapes as login.
     */
    private LoginResponse.Vendorinfo vendorInfo;
    private String token;

    public LoginResponse.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginResponse.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public LoginResponse.Vendorinfo getVendorInfo() {
        return vendorInfo;
    }

    public void setVendorInfo(LoginResponse.Vendorinfo vendorInfo) {
        this.vendorInfo = vendorInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
