package com.pay.beibeifu.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省. Cached as JSON under PROVINCE_DATA, so the field names must stay.
 */
public class Province implements IPickerViewData {

    private String provinceCode;
    private String provinceName;
    private List<City> cityList;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public List<City> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return provinceName;
    }
}
