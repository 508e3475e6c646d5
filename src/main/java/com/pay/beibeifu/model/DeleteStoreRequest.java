/*
 * Request carrying a store id plus the vendor id that a field initializer reads from login info at
 * construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class DeleteStoreRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String storeId;

    public DeleteStoreRequest(String storeId) {
        this.storeId = storeId;
    }
}
