/*
 * One page of order rows for a filter, plus success and refund totals that cover the whole filter,
 * not just the page shown. Each row keeps its amount as text and its status codes as ints.
 */
package com.pay.beibeifu.model;

import java.util.List;

/**
 * 订单列表: one page of rows (10 a page) and the totals of the filter.
 */
public class OrderResponse {

    /**
     * Parsed as a double, so money sums may show binary rounding such as 0.1 + 0.2 giving
     * 0.30000000000000004 unless formatted.
     */
    private double successAmount;
    private double refundAmount;
    /**
     * May hold fewer than 10 rows on the last page; an empty page means there are no more rows.
     */
    private List<Data> data;

    public double getSuccessAmount() {
        return successAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One order row; the class only holds parsed values and has no setters.
     */
    public static class Data {
        private String outTradeNo;
        /**
         * Kept as a string, unlike the double totals, so it shows as received.
         */
        private String amount;
        /**
         * zfb, WECHAT_PAY, JD_PAY, hb
         */
        private String payType;
        /**
         * No meaning for these status ints is given here; a missing key leaves 0.
         */
        private int tradeStatus;
        private int refundStatus;
        private String tradeResult;
        private String tradeDate;
        private String tradeChannel;
        /**
         * Text as received from the backend; nothing here masks or formats it.
         */
        private String buyerLogonId;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayType() {
            return payType;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getTradeResult() {
            return tradeResult;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getTradeChannel() {
            return tradeChannel;
        }

        public String getBuyerLogonId() {
            return buyerLogonId;
        }
    }
}
