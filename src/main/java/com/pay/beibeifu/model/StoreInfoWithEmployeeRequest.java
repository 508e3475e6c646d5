/*
 * Request body with a store id given by the caller and the session vendor id, read when the object
 * is built.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class StoreInfoWithEmployeeRequest {
    public StoreInfoWithEmployeeRequest(String storeId) {
        this.storeId = storeId;
    }

    private String storeId;
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
}
