/*
 * Builds a query from a phone number plus the logged-in vendor's id, read from the login when the
 * object is created.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class ZftRegisterQueryRequest {
    private String vendorId;

    public ZftRegisterQueryRequest(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    private String legalPersonPhone;
    {
        vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    }
}
