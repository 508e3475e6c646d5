/*
 * Request body filled entirely from the current login: the vendor id, the store the user is at and
 * the user id, all read at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class SuperQrcodeTradeListRequest {
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();

    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();

    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    /*
      {
    "storeId": storeId,
    "vendorId": vendorId,
    "loginUserId": loginUserId
}
     */
}
