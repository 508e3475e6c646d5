/*
 * Merchant-category entry holding a property value and a short code, with getters only.
 */
package com.pay.beibeifu.model;

/**
 * 商户类别
 */
public class VendorCodeResponse {

    private String propertyValue;
    private String shortCode;

    public String getPropertyValue() {
        return propertyValue;
    }

    public String getShortCode() {
        return shortCode;
    }
}
