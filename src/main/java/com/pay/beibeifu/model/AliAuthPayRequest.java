/*
 * Body that starts the verification payment: account, account name, legal person's name and phone,
 * and a type string, all set by the constructor.
 */
package com.pay.beibeifu.model;

/**
 * 支付宝账号验证支付
 */
public class AliAuthPayRequest {

    private String alipayAccount;
    private String alipayName;
    private String legalPersonName;
    private String legalPersonPhone;
    private String type;

    public AliAuthPayRequest(String alipayAccount, String alipayName, String legalPersonName,
                             String legalPersonPhone, String type) {
        this.alipayAccount = alipayAccount;
        this.alipayName = alipayName;
        this.legalPersonName = legalPersonName;
        this.legalPersonPhone = legalPersonPhone;
        this.type = type;
    }
}
