/*
 * Today's totals: a face-to-face status, the total amount as a double, and the device and total
 * counts, exposed through getters only with no setters.
 */
package com.pay.beibeifu.model;

public class TodayMoneyResponse {

    /**
     * faceToFaceStatus : 0
     * totalAmount: 111
     *
     * deviceCount : 0
     * totalCount : 0
     */

    public int getFaceToFaceStatus() {
        return faceToFaceStatus;
    }

    private int faceToFaceStatus;

    private double totalAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

    private int deviceCount;
    private int totalCount;

    public int getDeviceCount() {
        return deviceCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

}
