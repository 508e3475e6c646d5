/*
 * Copies the logged-in vendor id and user id from UserUtils when constructed; there is no other
 * state.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class GuestRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();


}
