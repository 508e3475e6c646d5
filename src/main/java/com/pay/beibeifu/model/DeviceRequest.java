/*
 * Request carrying a device type code plus vendor, store and user ids read from login info at
 * construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class DeviceRequest {

    public static final int TYPE_INTELLIGENT_BOX = 3;
    public static final int TYPE_YINTU_BOX = 7;
    public static final int TYPE_SUPER_CODE = 2;
    public static final int TYPE_FACE = 4;
    public static final int TYPE_CLOUD_AUDIO = 6;

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private int type;

    /**
     * Stores the type as given without checking it against the TYPE_ constants, so any int passes
     * through, including the unlisted values 1 and 5.
     */
    public DeviceRequest(int type) {
        this.type = type;
    }

}
