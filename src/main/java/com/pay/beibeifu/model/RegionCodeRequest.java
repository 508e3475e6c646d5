/*
 * Request body with province, city and county names plus a county code, set once in the
 * constructor in that order; since all four are strings, passing them out of order swaps fields
 * without any error.
 */
package com.pay.beibeifu.model;

public class RegionCodeRequest {


    /*
        "provinceName":"",
        "cityName": "",
        "countyName":"",
        "countyCode":""
   */

    private String provinceName;
    private String cityName;
    private String countyName;
    private String countyCode;

    public RegionCodeRequest (String provinceName,String cityName,String countyName,String countyCode) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.countyName = countyName;
        this.countyCode = countyCode;

    }
}
