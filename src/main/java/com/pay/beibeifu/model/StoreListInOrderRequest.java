/*
 * Request body whose vendor and user ids both come from the current login at construction, so a
 * login session must exist first.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class StoreListInOrderRequest {
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();

    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();

    /*
    {
    "vendorId": "vendorId",
    "loginUserId": "loginUserId"
    }
    */

}
