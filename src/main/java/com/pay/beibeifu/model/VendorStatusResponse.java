/*
 * Vendor status reply: an id, an apply status, a status and shutdown reason fields, with constants
 * naming the numeric values. APPLY_STATUS_* covers 0 to 2 for applyStatus and STATUS_* covers 1 to
 * 3 for status.
 */
package com.pay.beibeifu.model;

public class VendorStatusResponse {


    /**
     * id : id
     * applyStatus : 1
     * status : 1
     */

    public static final int APPLY_STATUS_HIDE = 0;
    public static final int APPLY_STATUS_SHOW = 1;
    public static final int APPLY_STATUS_APPLYED = 2;

    /**
     * 有效，能使用pos
     */
    public static final int STATUS_NORMAL = 1;
    /**
     * 暂停使用，不能使用pos，跳转到停用原因界面
     */
    public static final int STATUS_PAUSE = 2;
    /**
     * 已经父类冻结，跳转到冻结提示界面
     */
    public static final int STATUS_BROKEN = 3;

    private int id;

    /**
     * 0：隐藏 1:显示 2:已申请
     */
    private int applyStatus;

    /**
     * shutdownReasonKey is an int, so an absent value reads as 0, while shutdownRemark reads as
     * null.
     */
    private int shutdownReasonKey;
    private String shutdownRemark;

    public int getShutdownReasonKey() {
        return shutdownReasonKey;
    }

    public void setShutdownReasonKey(int shutdownReasonKey) {
        this.shutdownReasonKey = shutdownReasonKey;
    }

    public String getShutdownRemark() {
        return shutdownRemark;
    }

    public void setShutdownRemark(String shutdownRemark) {
        this.shutdownRemark = shutdownRemark;
    }

    /**
     * 1:正常 2:停钞 3:损坏
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Compare the result with STATUS_NORMAL, STATUS_PAUSE or STATUS_BROKEN; no constant names 0,
     * the value when status is unset.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
