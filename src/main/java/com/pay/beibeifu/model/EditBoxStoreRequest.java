/*
 * Request pairing an sn with a store id, plus the vendor id read from login info when the object
 * is constructed.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class EditBoxStoreRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String sn;
    private String storeId;

    public EditBoxStoreRequest(String sn, String storeId) {
        this.sn = sn;
        this.storeId = storeId;
    }
}
