/*
 * Describes one instalment option: its id, name, type, description, display name, brand, service
 * fee, sqMaxAmount and a list of HuabaiStageDetail entries, all through plain getters and setters.
 * The flags use different types: status is a String ("1" usable, "0" not), while beDefault and
 * fqActiveTypeKey are ints, so status must be compared as text and the others as numbers.
 */
package com.pay.beibeifu.model;

import java.util.List;

public class HuabaiStage {

    private String sqMaxAmount;

    private String fqId;

    private String status;    // 分期状态：1可用；0不可用

    private int beDefault;   // 分期是否默认：1默认；0非默认

    private String brand;

    /**
     * detail has no initializer, so getDetail returns null until setDetail is called; callers must
     * check it before iterating.
     */
    private List<HuabaiStageDetail> detail;

    private String fqDesc;

    private String fqName;

    private String fqType;

    private String fqShowName; //分期期次 显示名称

    /**
     * serviceFee and sqMaxAmount are kept as Strings, so any arithmetic on them needs parsing by
     * the caller.
     */
    private String serviceFee;

    /**
     * An object built without setting this reads 0, the first of the two kinds listed in the
     * comment.
     */
    private int fqActiveTypeKey; //0：花呗分期、1：信用卡分期

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getFqId() {
        return fqId;
    }

    public void setFqId(String fqId) {
        this.fqId = fqId;
    }

    public String getFqType() {
        return fqType;
    }

    public void setFqType(String fqType) {
        this.fqType = fqType;
    }

    public String getFqDesc() {
        return fqDesc;
    }

    public void setFqDesc(String fqDesc) {
        this.fqDesc = fqDesc;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFqName() {
        return fqName;
    }

    public void setFqName(String fqName) {
        this.fqName = fqName;
    }

    public String getSqMaxAmount() {
        return sqMaxAmount;
    }

    public void setSqMaxAmount(String sqMaxAmount) {
        this.sqMaxAmount = sqMaxAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getBeDefault() {
        return beDefault;
    }

    public void setBeDefault(int beDefault) {
        this.beDefault = beDefault;
    }

    public List<HuabaiStageDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<HuabaiStageDetail> detail) {
        this.detail = detail;
    }

    public String getFqShowName() {
        return fqShowName;
    }

    public void setFqShowName(String fqShowName) {
        this.fqShowName = fqShowName;
    }

    public int getFqActiveTypeKey() {
        return fqActiveTypeKey;
    }

    public void setFqActiveTypeKey(int fqActiveTypeKey) {
        this.fqActiveTypeKey = fqActiveTypeKey;
    }
}
