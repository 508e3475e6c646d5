package com.pay.beibeifu.model;

/**
 * 获取短信验证码
 */
public class AuthCodeRequest {

    private String phone;
    /**
     * "0" when nobody is logged in
     */
    private String vendorId;
    /**
     * 1-登录 50-注册 9-忘记密码 4-支付宝 22-原手机号 23-新手机号 10/53/54/160-进件法人
     */
    private String type;

    public AuthCodeRequest(String phone, String vendorId, String type) {
        this.phone = phone;
        this.vendorId = vendorId;
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }
}
