/*
 * Request body with the session user id and duty id plus a store id given by the caller; the
 * session values are read at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class TodayMoneyRequest {
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private String dutyId = UserUtils.getLoginInfo().getUserInfo().getDutyId();
    private int storeId;

    public TodayMoneyRequest(int storeId) {
        this.storeId = storeId;
    }
}
