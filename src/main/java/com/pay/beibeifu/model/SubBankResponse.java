package com.pay.beibeifu.model;

/**
 * 支行. The id is an int: the picker hands it back with putExtra and the callers read getIntExtra.
 */
public class SubBankResponse {

    private int id;
    private String bankBranchName;

    public int getId() {
        return id;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }
}
