/*
 * Request naming a target userId and a status string, plus the acting loginUserId read from login
 * info at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class EmployeePermissionRequest {

    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private String userId;
    private String status;

    public EmployeePermissionRequest(String userId, String status) {
        this.userId = userId;
        this.status = status;
    }
}
