/*
 * Carries only the current vendor id, read from the login session on creation.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class CheckCloudStatusRequest {
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
}
