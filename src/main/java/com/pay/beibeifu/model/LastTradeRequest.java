/*
 * Reads the store id, vendor id and user id from UserUtils login info at construction and asks for
 * 3 records; no setters change them.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class LastTradeRequest {

    private int recordCnt = 3;    // 记录数量
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();    // 门店ID
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();    // 服务商ID
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();


}
