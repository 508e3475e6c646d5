/*
 * Filter and paging for the order list: store, employee, pay status, pay type, date range and page
 * number. Defaults ask for successful orders of every pay type, starting at the first page.
 */
package com.pay.beibeifu.model;

/**
 * 订单列表
 */
public class OrderRequest {

    /**
     * Left at 0 by the no-argument constructor until setStoreId is called.
     */
    private int storeId;
    /**
     * "" = 全部员工
     */
    private String userId;
    /**
     * 1-成功 0-未支付 7-退款 -1-全部
     */
    private int payStatus = 1;
    /**
     * "" = 全部, hb, zfb, WECHAT_PAY, JD_PAY
     */
    private String payType = "";
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String startDate;
    /**
     * Same format as startDate; both stay null unless set.
     */
    private String endDate;
    /**
     * Pages count from 1; with 10 rows a page, page 3 returns rows 21 to 30.
     */
    private int pageNum = 1;

    public OrderRequest() {
    }

    /**
     * Sets only store and employee; status, pay type and page keep their defaults.
     */
    public OrderRequest(int storeId, String userId) {
        this.storeId = storeId;
        this.userId = userId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Setting a page does not reset the other filters, so one request can be reused for the next
     * page.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
