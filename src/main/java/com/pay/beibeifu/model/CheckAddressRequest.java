/*
 * Holds an opening-address check made of a county code, the province, city and county names, a
 * channel code and three s-prefixed region codes. All eight values are set once by the
 * constructor, and the class has no other members.
 */
package com.pay.beibeifu.model;

public class CheckAddressRequest {
    private String countyCode;
    /**
     * 开户省
     */
    private String provinceName;
    /**
     * 开户市
     */
    private String cityName;
    /**
     * 开户县
     */
    private String countyName;
    /**
     * 所属银行
     */
    private String channelCode;
    /**
     * 开户省
     */
    private String sProvinceCode;
    /**
     * 开户市
     */
    private String sCityCode;
    /**
     * 开户县
     */
    private String sCountyCode;

    /**
     * Arguments are positional strings, with the three s-prefixed codes last in province, city,
     * county order, so swapping two arguments still compiles but stores the values in the wrong
     * fields.
     */
    public CheckAddressRequest(String countyCode,
                               String provinceName,
                               String cityName,
                               String countyName,
                               String channelCode,
                               String sProvinceCode,
                               String sCityCode,
                               String sCountyCode) {
        this.countyCode = countyCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.countyName = countyName;
        this.channelCode = channelCode;
        this.sProvinceCode = sProvinceCode;
        this.sCityCode = sCityCode;
        this.sCountyCode = sCountyCode;
    }
}
