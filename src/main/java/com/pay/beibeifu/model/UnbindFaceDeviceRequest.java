package com.pay.beibeifu.model;

public class UnbindFaceDeviceRequest {
    /*
    {
"type": 1, // 设备类型 1:云喇叭; 2:Y6; 3:动刷; 4:人脸机
"sn":sn,
"vendorId":"vendorId"
}
     */
    private int type = 4;
    private String sn;
    private String vendorId;

    public UnbindFaceDeviceRequest(String sn, String vendorId) {
        this.sn = sn;
        this.vendorId = vendorId;
    }
}
