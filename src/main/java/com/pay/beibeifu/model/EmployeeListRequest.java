/*
 * Request holding only the login vendor id, read at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class EmployeeListRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();

}
