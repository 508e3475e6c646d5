/*
 * Unbind request with an sn given by the caller and the session vendor id, read from the login at
 * construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class UnbindCloudAudioRequest {
    /*
    {
"sn":sn,

"vendorId":"vendorId"
}
     */

    public UnbindCloudAudioRequest(String sn) {
        this.sn = sn;
    }

    private String sn;
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();

}
