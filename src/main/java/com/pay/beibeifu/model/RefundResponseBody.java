package com.pay.beibeifu.model;

public class RefundResponseBody {

    /**
     * Not empty when a claimed red packet must be paid back (this QR code) before the refund.
     */
    private String qrCode;
    private String outTradeNo;

    public String getQrCode() {
        return qrCode;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
