/*
 * Holds the one account sent in the activation query, fixed by the constructor.
 */
package com.pay.beibeifu.model;

/**
 * 查询支付宝账号是否已激活
 */
public class ActivateStatusRequest {

    private String alipayAccount;

    public ActivateStatusRequest(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }
}
