package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class QueryWxRegisterDataRequest {
    /**
     * Read from the login session when the object is built, so a login must exist first.
     */
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
}
