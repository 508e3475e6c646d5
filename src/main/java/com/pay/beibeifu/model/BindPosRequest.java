/*
 * Request body that links an employee, identified by login phone, with a store and display name
 * for the current vendor.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class BindPosRequest {

    /**
     * Captured as the object is built, so build it only after the login info holds the vendor.
     */
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    /**
     * 员工登录名(手机号)
     */
    private String empId;
    private String storeName;
    private String empName;

    public BindPosRequest(String empId, String storeName, String empName) {
        this.empId = empId;
        this.storeName = storeName;
        this.empName = empName;
    }
}
