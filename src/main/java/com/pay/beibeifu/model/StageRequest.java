/*
 * Sends the session vendor id as an int; parseInt throws NumberFormatException on a non-numeric
 * id.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class StageRequest {
    private int vendorId;

    public StageRequest() {
        this.vendorId = Integer.parseInt(UserUtils.getLoginInfo().getVendorinfo().getId());
    }
}
