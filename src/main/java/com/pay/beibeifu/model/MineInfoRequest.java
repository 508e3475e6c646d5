/*
 * Holds the logged-in vendor id, read from UserUtils at construction and kept as a string.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class MineInfoRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();    // 服务商ID

}
