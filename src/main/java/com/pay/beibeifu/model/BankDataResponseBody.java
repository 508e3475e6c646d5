package com.pay.beibeifu.model;

/**
 * 总行. The id is an int: the picker hands it back with putExtra and the callers read getIntExtra.
 */
public class BankDataResponseBody {

    private int id;
    private String bankName;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }
}
