/*
 * Request body for switching the logged-in user's current store by numeric store id.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

/**
 * 切换当前所在门店
 */
public class BindStoreRequest {

    /**
     * Uses the user id rather than the vendor id, unlike the device binding requests.
     */
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private int storeId;

    public BindStoreRequest(int storeId) {
        this.storeId = storeId;
    }
}
