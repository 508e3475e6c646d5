/*
 * Request carrying a user id, a store id and a dutyId, all strings set once by the constructor.
 */
package com.pay.beibeifu.model;

public class EditEmployeeRoleRequest {

    private String userId;
    private String storeId;
    private String dutyId;

    public EditEmployeeRoleRequest(String userId, String storeId, String dutyId) {
        this.userId = userId;
        this.storeId = storeId;
        this.dutyId = dutyId;
    }
}
