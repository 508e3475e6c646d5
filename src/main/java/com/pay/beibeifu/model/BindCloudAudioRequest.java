/*
 * Request body for binding a device serial number to a store; the vendor id is copied from the
 * saved login when the object is built.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class BindCloudAudioRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String sn;
    private String storeId;

    public BindCloudAudioRequest(String sn, String storeId) {
        this.sn = sn;
        this.storeId = storeId;
    }
}
