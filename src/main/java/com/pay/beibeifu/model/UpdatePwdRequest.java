package com.pay.beibeifu.model;

/**
 * 修改密码; both passwords are already hashed by the caller.
 */
public class UpdatePwdRequest {

    private String phone;
    private String oldPassword;
    private String newPassword;

    public UpdatePwdRequest(String phone, String oldPassword, String newPassword) {
        this.phone = phone;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
