/*
 * Pairs the given outTradeNo with the logged-in user id, read from UserUtils when constructed.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class OrderDetailRequest {

    private String outTradeNo;
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();

    public OrderDetailRequest(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
