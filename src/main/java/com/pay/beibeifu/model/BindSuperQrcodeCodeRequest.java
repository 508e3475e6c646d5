/*
 * Request body that binds a scanned code key to a store and installment plan for the logged-in
 * vendor.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class BindSuperQrcodeCodeRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    /**
     * 扫到的二维码key
     */
    private String key;
    /**
     * An int here, while the other device binding requests carry storeId as a String.
     */
    private int storeId;
    /**
     * 分期方案ID
     */
    private String fqId;

    public BindSuperQrcodeCodeRequest(String key, int storeId, String fqId) {
        this.key = key;
        this.storeId = storeId;
        this.fqId = fqId;
    }
}
