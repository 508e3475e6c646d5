/*
 * Holds a cloud status result: a numeric vendorId and status, an applyRemark, and five pairs of
 * flag and description strings that share a prefix. Each field has only a getter and a setter with
 * no logic, so the values are exactly what the filler sets, and any field left unset stays 0 or
 * null.
 */
package com.pay.beibeifu.model;

public class CheckCloudStatusResponse {
    /**
     * vendorId is an int here, while several request classes hold the session vendor id as a
     * String, so comparing the two needs a conversion.
     */
    private int vendorId;
    private int status;
    private String applyRemark;
    /**
     * Each Flag field pairs with the Desc field of the same prefix. The flags are Strings, so
     * comparisons need equals rather than ==, and a flag that was never set is null.
     */
    private String wxFlag;
    private String wxDesc;
    private String ysfqrFlag;
    private String ysfqrDesc;
    private String ysfFlag;
    private String ysfDesc;
    private String jdFlag;
    private String jdDesc;
    private String lyFlag;
    private String lyDesc;

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getWxFlag() {
        return wxFlag;
    }

    public void setWxFlag(String wxFlag) {
        this.wxFlag = wxFlag;
    }

    public String getWxDesc() {
        return wxDesc;
    }

    public void setWxDesc(String wxDesc) {
        this.wxDesc = wxDesc;
    }

    public String getYsfqrFlag() {
        return ysfqrFlag;
    }

    public void setYsfqrFlag(String ysfqrFlag) {
        this.ysfqrFlag = ysfqrFlag;
    }

    public String getYsfqrDesc() {
        return ysfqrDesc;
    }

    public void setYsfqrDesc(String ysfqrDesc) {
        this.ysfqrDesc = ysfqrDesc;
    }

    public String getYsfFlag() {
        return ysfFlag;
    }

    public void setYsfFlag(String ysfFlag) {
        this.ysfFlag = ysfFlag;
    }

    public String getYsfDesc() {
        return ysfDesc;
    }

    public void setYsfDesc(String ysfDesc) {
        this.ysfDesc = ysfDesc;
    }

    public String getJdFlag() {
        return jdFlag;
    }

    public void setJdFlag(String jdFlag) {
        this.jdFlag = jdFlag;
    }

    public String getJdDesc() {
        return jdDesc;
    }

    public void setJdDesc(String jdDesc) {
        this.jdDesc = jdDesc;
    }

    public String getLyFlag() {
        return lyFlag;
    }

    public void setLyFlag(String lyFlag) {
        this.lyFlag = lyFlag;
    }

    public String getLyDesc() {
        return lyDesc;
    }

    public void setLyDesc(String lyDesc) {
        this.lyDesc = lyDesc;
    }
}
