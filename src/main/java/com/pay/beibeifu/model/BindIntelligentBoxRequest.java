/*
 * Request body for binding a device serial to a store and installment plan; the same three
 * arguments as the face-device request.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

/**
 * 绑定智能收银宝
 */
public class BindIntelligentBoxRequest {

    /**
     * Read from the login info at construction time, not when the request is sent.
     */
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String storeId;
    /**
     * 分期方案ID
     */
    private String fqId;
    private String sn;

    public BindIntelligentBoxRequest(String storeId, String fqId, String sn) {
        this.storeId = storeId;
        this.fqId = fqId;
        this.sn = sn;
    }
}
