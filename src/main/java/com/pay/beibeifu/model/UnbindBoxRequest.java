/*
 * Unbind request with an sn given by the caller and the session vendor id, captured when the
 * object is built.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class UnbindBoxRequest {
    public UnbindBoxRequest(String sn) {
        this.sn = sn;
    }
    /*
     sn: 扬宝贝sn(必填)
     vendorId: 商户id(必填)
     */

    private String sn;

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
}
