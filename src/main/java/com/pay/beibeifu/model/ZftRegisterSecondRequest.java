/*
 * Pairs a channel id with the logged-in vendor's id, parsed to an int when the object is created.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class ZftRegisterSecondRequest {
    private int  vendorId;

    private int channelId;

    public ZftRegisterSecondRequest(int channelId) {
        this.channelId = channelId;
    }

    {
        // Integer.parseInt throws NumberFormatException if the stored id is not a decimal integer.
        vendorId = Integer.parseInt(UserUtils.getLoginInfo().getVendorinfo().getId());
    }
}
