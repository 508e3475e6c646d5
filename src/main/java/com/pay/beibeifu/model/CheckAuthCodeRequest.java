/*
 * Holds a phone number, auth type and auth code to check, with the vendor id read from the login
 * session when the object is created.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class CheckAuthCodeRequest {
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String phone;
    private String authType;
    private String authCode;

    public CheckAuthCodeRequest(String phone, String authType, String authCode) {
        this.phone = phone;
        this.authType = authType;
        this.authCode = authCode;
    }
}
