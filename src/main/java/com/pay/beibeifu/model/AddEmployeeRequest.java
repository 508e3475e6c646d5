/*
 * Body for adding one employee to a store; each field is set once by the constructor and none is
 * read back.
 */
package com.pay.beibeifu.model;

public class AddEmployeeRequest {

    private String storeId;
    private String phone;
    /**
     * 职务 5-店长 6-店员
     */
    private String dutyId;
    private String userName;

    public AddEmployeeRequest(String storeId, String phone, String dutyId, String userName) {
        this.storeId = storeId;
        this.phone = phone;
        this.dutyId = dutyId;
        this.userName = userName;
    }
}
