/*
 * Request carrying a user id and a store id, both fixed by the constructor.
 */
package com.pay.beibeifu.model;

public class DeleteEmployeeRequest {

    private String userId;
    private String storeId;

    public DeleteEmployeeRequest(String userId, String storeId) {
        this.userId = userId;
        this.storeId = storeId;
    }
}
