/*
 * Request body for binding a device serial to a store under an installment plan; vendor id comes
 * from the login at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

/**
 * 绑定银图盒子
 */
public class BindYintuBoxRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String storeId;
    /**
     * 分期方案ID
     */
    private String fqId;
    private String sn;

    public BindYintuBoxRequest(String storeId, String fqId, String sn) {
        this.storeId = storeId;
        this.fqId = fqId;
        this.sn = sn;
    }
}
