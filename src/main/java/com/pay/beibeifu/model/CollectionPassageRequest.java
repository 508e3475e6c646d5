/*
 * Carries the current vendor id parsed to an int; a non-numeric id makes construction throw
 * NumberFormatException.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class CollectionPassageRequest {
    private int vendorId = Integer.parseInt(UserUtils.getLoginInfo().getVendorinfo().getId());
}
