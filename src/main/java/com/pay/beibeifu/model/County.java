/*
 * Innermost picker node under City: a county code and the name the picker shows.
 */
package com.pay.beibeifu.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 区县
 */
public class County implements IPickerViewData {

    private String countyCode;
    private String countyName;

    /**
     * No setters exist, so code and name stay as passed or as parsed.
     */
    public County(String countyCode, String countyName) {
        this.countyCode = countyCode;
        this.countyName = countyName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * The picker shows this text, so a null countyName gives an empty or null entry.
     */
    @Override
    public String getPickerViewText() {
        return countyName;
    }
}
