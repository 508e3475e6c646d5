/*
 * Same shape as EditBoxStoreRequest: an sn and a store id from the caller, plus the login vendor
 * id read at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class EditCloudAudioStoreRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String sn;
    private String storeId;

    public EditCloudAudioStoreRequest(String sn, String storeId) {
        this.sn = sn;
        this.storeId = storeId;
    }
}
