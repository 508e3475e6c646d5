/*
 * Request carrying an fqId plus vendor, user and store ids that the field initializers copy from
 * the current login info at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class CreateSuperQrcodeRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    private String fqId;

    public CreateSuperQrcodeRequest(String fqId) {
        this.fqId = fqId;
    }
}
