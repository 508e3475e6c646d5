/*
 * Request holding only a store id, set by the constructor.
 */
package com.pay.beibeifu.model;

public class EmployeeListByStoreRequest {

    private String storeId;

    public EmployeeListByStoreRequest(String storeId) {
        this.storeId = storeId;
    }
}
