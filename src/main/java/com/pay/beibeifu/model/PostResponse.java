/*
 * Read-only account row for the cashier software: user name, mobile and store name.
 */
package com.pay.beibeifu.model;

/**
 * 收银软件账号
 */
public class PostResponse {

    private String userName;
    private String mobile;
    private String storeName;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStoreName() {
        return storeName;
    }
}
