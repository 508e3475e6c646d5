/*
 * Builds the login payload. It keeps the user name and login type as given; for password login it
 * stores a value derived from the password, otherwise it stores the input unchanged.
 */
package com.pay.beibeifu.model;

import android.text.TextUtils;

import com.pay.beibeifu.util.MD5Utils;

public class LoginRequest {

    /**
     * These are not final, so any code can reassign them and change which type the constructor
     * treats as password login.
     */
    public static String LOGIN_TYPE_PWD = "1";
    public static String LOGIN_TYPE_AUTH_CODE = "2";

    private String userName; // 用户名
    private String password; // 密码登录时为MD5加密之后的密码, 否则为验证码
    private String logintype;

    public LoginRequest(String userName, String password, String logintype) {
        // 原始用户名密码
        this.userName = userName;
        // 登陆mode 1-密码 2-验证码
        this.logintype = logintype;
        if (TextUtils.equals(logintype, LOGIN_TYPE_PWD)) {
            // For logintype "1" and input p, the stored value is StringMD5(StringMD5(p) + p).
            // TextUtils.equals accepts a null logintype, which goes to the else branch.
            this.password = MD5Utils.StringMD5(MD5Utils.StringMD5(password) + password); //MD5加码
        } else {
            this.password = password;
        }
    }
}
