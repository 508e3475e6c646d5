/*
 * Carries only the logged-in vendor's id, read at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

/**
 * Description:云闪付数据查询请求
 */
public class QueryCloudPayDataRequest {

    private String vendorId= UserUtils.getLoginInfo().getVendorinfo().getId();
}
