/*
 * Carries the logged-in vendor's id as an int, parsed at construction; a non-numeric id throws
 * NumberFormatException.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

/**
 * Description:通道信息请求
 */
public class PassageRequest {

    private int vendorId= Integer.parseInt(UserUtils.getLoginInfo().getVendorinfo().getId());


}
