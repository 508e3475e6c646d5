/*
 * One instalment term of a stage: its ids, term count and display name, rates and rate
 * description, status and default flags, whether the user bears the fee, and capitalMax and
 * isvContractPrice. It implements Serializable without a serialVersionUID, so the runtime derives
 * one from the class shape, and any field change alters it.
 */
package com.pay.beibeifu.model;

import java.io.Serializable;

public class HuabaiStageDetail implements Serializable {

    private String fqDetailId;

    /**
     * ratePreferential, rate and isvContractPrice are boxed Doubles and may be null; unboxing a
     * null one into a double throws NullPointerException.
     */
    private Double ratePreferential; //用户承担费率

    /**
     * brand lacks the private modifier, so classes in the same package can read or write it
     * directly as well as through getBrand and setBrand.
     */
    String brand; //1:花呗分期 2:信用卡分期

    private String fqId;

    /**
     * fqNum is a String, so a term count used in arithmetic must be parsed first, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String fqNum;

    private String fqNumName; //分期总期数,显示信息

    private Double rate;

    private String rateDesc; //手续费率描述, 显示信息

    /**
     * status uses the same "1"/"0" text form as in HuabaiStage, while beDefault and isUserBear are
     * ints that read 0 when never set.
     */
    private String status;    // 分期状态：1可用；0不可用

    private int beDefault;   // 分期是否默认：1默认；0非默认

    private int isUserBear;//是否用户承担，1是 0否

    private String capitalMax; //服务商承担分期手续费资金设置,用于信用卡分期

    private Double isvContractPrice; //服务商固定点数, 信用卡分期存在


    public String getCapitalMax() {
        return capitalMax;
    }

    public void setCapitalMax(String capitalMax) {
        this.capitalMax = capitalMax;
    }

    public String getFqDetailId() {
        return fqDetailId;
    }

    public void setFqDetailId(String fqDetailId) {
        this.fqDetailId = fqDetailId;
    }

    public Double getRatePreferential() {
        return ratePreferential;
    }

    public void setRatePreferential(Double ratePreferential) {
        this.ratePreferential = ratePreferential;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFqId() {
        return fqId;
    }

    public void setFqId(String fqId) {
        this.fqId = fqId;
    }

    public String getFqNum() {
        return fqNum;
    }

    public void setFqNum(String fqNum) {
        this.fqNum = fqNum;
    }

    public String getFqNumName() {
        return fqNumName;
    }

    public void setFqNumName(String fqNumName) {
        this.fqNumName = fqNumName;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public void setRateDesc(String rateDesc) {
        this.rateDesc = rateDesc;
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

    public int getIsUserBear() {
        return isUserBear;
    }

    public void setIsUserBear(int isUserBear) {
        this.isUserBear = isUserBear;
    }

    public Double getIsvContractPrice() {
        return isvContractPrice;
    }

    public void setIsvContractPrice(Double isvContractPrice) {
        this.isvContractPrice = isvContractPrice;
    }

}
