/*
 * Holds six integer counts, each with a plain getter and setter that neither validates nor derives
 * anything. The fields are primitive ints, so any count that is never set stays 0. An absent count
 * therefore cannot be told apart from a real zero.
 */
package com.pay.beibeifu.model;

/**
 * 设备数量的响应体
 */
public class DeviceQuantityResponse {


    private int qrBoxCount;
    private int posCount;
    private int boxCount;
    private int superCodeCount;
    private int qtCount;
    private int trumpetCount;

    public int getQrBoxCount() {
        return qrBoxCount;
    }

    public void setQrBoxCount(int qrBoxCount) {
        this.qrBoxCount = qrBoxCount;
    }

    public int getPosCount() {
        return posCount;
    }

    public void setPosCount(int posCount) {
        this.posCount = posCount;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public void setBoxCount(int boxCount) {
        this.boxCount = boxCount;
    }

    public int getSuperCodeCount() {
        return superCodeCount;
    }

    public void setSuperCodeCount(int superCodeCount) {
        this.superCodeCount = superCodeCount;
    }

    public int getQtCount() {
        return qtCount;
    }

    public void setQtCount(int qtCount) {
        this.qtCount = qtCount;
    }

    public int getTrumpetCount() {
        return trumpetCount;
    }

    public void setTrumpetCount(int trumpetCount) {
        this.trumpetCount = trumpetCount;
    }
}
