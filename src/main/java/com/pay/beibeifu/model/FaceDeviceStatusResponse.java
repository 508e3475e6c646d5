/*
 * Result of a face device check; status 0 means the device can be bound.
 */
package com.pay.beibeifu.model;

public class FaceDeviceStatusResponse {

    /**
     * 0 = 可绑定
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
