/*
 * Unbind request with an sn given by the caller and the session vendor id, read from the current
 * login at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class UnbindYintuBoxRequest {
    public UnbindYintuBoxRequest(String sn) {
        this.sn = sn;
    }
    /*
     sn: 盒子sn(必填)
     vendorId: 商户id(必填)
     */

    private String sn;

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
}
