/*
 * Request body holding only the vendor id passed by the caller.
 */
package com.pay.beibeifu.model;

public class VendorStatusRequest {

    /**
     * vendorId : vendorId
     */

    private String vendorId;

    public VendorStatusRequest(String vendorId) {
        this.vendorId = vendorId;
    }

}
