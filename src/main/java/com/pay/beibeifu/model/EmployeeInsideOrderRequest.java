/*
 * Request carrying a caller-supplied store id and the login user id read when the object is built.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class EmployeeInsideOrderRequest {

    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private String storeId;

    public EmployeeInsideOrderRequest(String storeId) {
        this.storeId = storeId;
    }
}
