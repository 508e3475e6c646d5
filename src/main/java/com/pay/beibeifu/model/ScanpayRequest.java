/*
 * Request body for charging a customer's payment code at a store.
 */
package com.pay.beibeifu.model;

public class ScanpayRequest {

    /**
     * 商家id 必填
     */
    private String vendorId;

    /**
     * 门店id 必填
     */
    private int storeId;

    /**
     * 店员id
     */
    private String userId;

    /**
     * 金额 必填
     */
    private String amount;

    /**
     * 顾客付款码 必填
     */
    private String authCode;

    /**
     * 备注
     */
    private String remark;

    // 当前版本不上传sn
    private String vehicleSn;

    private String clientPhone;

    // 支付类型
    private String payType;

    /**
     * Sets only the six listed fields; vehicleSn, clientPhone and payType stay null, and storeId
     * is an int while amount is a String.
     */
    public ScanpayRequest(String vendorId, int storeId, String userId, String amount, String authCode, String remark) {
        this.vendorId = vendorId;
        this.storeId = storeId;
        this.userId = userId;
        this.amount = amount;
        this.authCode = authCode;
        this.remark = remark;
    }
}
