/*
 * Result of a device check; binding is allowed when status is 0.
 */
package com.pay.beibeifu.model;

public class IntelligentBoxStatusResponse {

    /**
     * 0 = 可绑定
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
