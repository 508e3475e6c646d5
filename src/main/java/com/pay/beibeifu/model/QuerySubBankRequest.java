/*
 * Bank-branch lookup body: a fuzzy branch-name match narrowed by bank id and by province and city
 * codes, all set by the constructor.
 */
package com.pay.beibeifu.model;

/**
 * 查询支行
 */
public class QuerySubBankRequest {

    /**
     * 模糊匹配支行名称
     */
    private String fuzzyBankBranchName;
    private int bankId;
    private String provinceCode;
    private String cityCode;

    public QuerySubBankRequest(String fuzzyBankBranchName, int bankId, String provinceCode, String cityCode) {
        this.fuzzyBankBranchName = fuzzyBankBranchName;
        this.bankId = bankId;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }
}
