/*
 * Store list request body; allStatus keeps its default unless the three-argument constructor is
 * used.
 */
package com.pay.beibeifu.model;

public class StoreListRequest {
    private String vendorId;
    private String loginUserId;
    private int allStatus = 0;//是否显示所有状态的门店

    /**
     * Leaves allStatus at its initial value of 0.
     */
    public StoreListRequest(String vendorId, String loginUserId) {
        this.vendorId = vendorId;
        this.loginUserId = loginUserId;
    }
    public StoreListRequest(String vendorId, String loginUserId, int allStatus) {
        this.vendorId = vendorId;
        this.loginUserId = loginUserId;
        this.allStatus = allStatus;
    }
}
