/*
 * Takes no constructor arguments; all four ids are copied from the current login info when the
 * object is created.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

/**
 * 设备数量的请求体
 */
public class DeviceQuantityRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    private String dutyId = UserUtils.getLoginInfo().getUserInfo().getDutyId();
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();

}
