/*
 * Refund body holding vendor, user and bill ids, a verification code, a refund reason and the int
 * fqAmount, all set once by the constructor and with no getters.
 */
package com.pay.beibeifu.model;

public class RefundRequest {

    private String vendorId;
    private String userId;
    private String billId;
    private String authCode;
    private String refundReason;
    private int fqAmount;

    public RefundRequest(String vendorId, String userId, String billId, String authCode, String refundReason, int fqAmount) {
        this.vendorId = vendorId;
        this.userId = userId;
        this.billId = billId;
        this.authCode = authCode;
        this.refundReason = refundReason;
        this.fqAmount = fqAmount;
    }
}
