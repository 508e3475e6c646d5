/*
 * Picker node for one city, holding its code, name and county list; the picker wheel shows the
 * city name returned by getPickerViewText.
 */
package com.pay.beibeifu.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 市. The county list key is countList, as the backend spells it.
 */
public class City implements IPickerViewData {

    private String cityCode;
    private String cityName;
    /**
     * The two-argument constructor leaves this null, so a City built in code returns null from
     * getCountList.
     */
    private List<County> countList;

    public City(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    /**
     * Code and name are set only through the constructor or by filling the fields directly; there
     * are no setters.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public List<County> getCountList() {
        return countList;
    }

    @Override
    public String getPickerViewText() {
        return cityName;
    }
}
