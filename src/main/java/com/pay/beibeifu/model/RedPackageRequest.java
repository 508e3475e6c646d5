/*
 * Request body pairing a vendor id with the logged-in salesman id, both required and both passed
 * in by the caller rather than read from the session.
 */
package com.pay.beibeifu.model;

public class RedPackageRequest {

    /**
     * 商家id(必填)
     */
    private String vendorId;

    /**
     * 登录人id(必填)
     */
    private String salesmanId;

    public RedPackageRequest(String vendorId, String salesmanId) {
        this.vendorId = vendorId;
        this.salesmanId = salesmanId;
    }
}
