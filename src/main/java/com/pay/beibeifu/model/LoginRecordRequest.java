/*
 * Pairs the given record id with the logged-in user id, read from UserUtils at construction.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class LoginRecordRequest {

    private int id;
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();

    public LoginRecordRequest(int id) {
        this.id = id;
    }
}
