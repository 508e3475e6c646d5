/*
 * Holds a QR code request for an amount and a remark, with the user, vendor and store ids read
 * from the login session at construction; payType, vehicleSn and clientPhone are never assigned
 * and stay null.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class CreateQrcodeRequest {
    private String userId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    private String amount;
    private String remark;
    private String payType;
    private String vehicleSn;
    private String clientPhone;

    public CreateQrcodeRequest(String amount, String remark) {
        this.amount = amount;
        this.remark = remark;
    }
}
