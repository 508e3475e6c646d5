/*
 * Body asking for a refund verification code for one bill, naming the vendor, store, user and bill
 * ids, all set by the constructor.
 */
package com.pay.beibeifu.model;

/**
 * 获取退款验证码
 */
public class RefundAuthCodeRequestBody {

    private String vendorId;
    private String storeId;
    private String userId;
    private String billId;

    public RefundAuthCodeRequestBody(String vendorId, String storeId, String userId, String billId) {
        this.vendorId = vendorId;
        this.storeId = storeId;
        this.userId = userId;
        this.billId = billId;
    }
}
