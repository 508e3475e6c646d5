/*
 * Body for creating a store with its address, region codes and first employees. Vendor and user
 * ids are filled from the stored login, and the rest from the constructor.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

import java.util.ArrayList;

public class AddStoreRequest {

    /**
     * Both initializers run when the request is built, so they carry the login held at that
     * moment, not at sending time.
     */
    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    private String loginUserId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    private String storeName;
    private String storeAddress;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * 新门店的员工(userName, phone, dutyId)
     */
    private ArrayList<EmployeeResponse> userList;

    public AddStoreRequest(String storeName, String storeAddress, String provinceCode, String cityCode,
                           String countyCode, ArrayList<EmployeeResponse> userList) {
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
        this.userList = userList;
    }
}
