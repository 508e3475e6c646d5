/*
 * Holds a partial bank name for fuzzy lookup; the constructor replaces the empty default.
 */
package com.pay.beibeifu.model;

/**
 * Description:账户服务银行查询
 */
public class QueryBankRequest {
    /**
     * 模糊匹配银行名称
     */
    private String fuzzyBankName="";


    public QueryBankRequest(String fuzzyBankName) {
        this.fuzzyBankName = fuzzyBankName;
    }
}
