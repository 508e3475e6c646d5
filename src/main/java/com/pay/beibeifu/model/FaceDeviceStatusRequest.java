/*
 * Request carrying an sn and a type fixed to "app".
 */
package com.pay.beibeifu.model;

/**
 * 获取人脸识别设备状态
 */
public class FaceDeviceStatusRequest {

    private String sn;
    private String type = "app";

    public FaceDeviceStatusRequest(String sn) {
        this.sn = sn;
    }
}
