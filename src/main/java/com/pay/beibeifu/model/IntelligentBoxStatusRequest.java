/*
 * Carries the sn given at construction, with type always "app".
 */
package com.pay.beibeifu.model;

public class IntelligentBoxStatusRequest {


    private String sn;
    private String type = "app";

    public IntelligentBoxStatusRequest(String sn) {
        this.sn = sn;
    }

}
