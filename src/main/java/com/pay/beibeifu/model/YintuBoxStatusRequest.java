/*
 * Carries a device serial number with a fixed request type of "app".
 */
package com.pay.beibeifu.model;

public class YintuBoxStatusRequest {

    private String type = "app";
    private String sn;


    public YintuBoxStatusRequest(String sn) {
        this.sn = sn;
    }
}
