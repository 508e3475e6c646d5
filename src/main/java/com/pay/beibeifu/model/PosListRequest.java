/*
 * Request for a store's device list: the vendor id is taken from the logged-in user when built,
 * and storeId and mobile come from the caller.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class PosListRequest {
    /**
     * 			商户号
     */
    private String vendorId=UserUtils.getLoginInfo().getVendorinfo().getId();

    /**
     * 			门店ID
     */
    private String storeId;

    /**
     * 电话
     */
    private String mobile;

    public PosListRequest(String storeId, String mobile) {
        this.storeId = storeId;
        this.mobile = mobile;
    }
}
