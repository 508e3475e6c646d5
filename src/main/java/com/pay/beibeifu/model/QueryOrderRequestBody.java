/*
 * Order-status query body: an order type and an outTradeNo, both fixed by the constructor.
 */
package com.pay.beibeifu.model;

/**
 * 查询订单支付状态
 */
public class QueryOrderRequestBody {

    /**
     * "" = 收款订单, "hb" = 退款前退还红包的订单
     */
    private String type;
    private String outTradeNo;

    public QueryOrderRequestBody(String type, String outTradeNo) {
        this.type = type;
        this.outTradeNo = outTradeNo;
    }
}
