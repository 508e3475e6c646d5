/*
 * Tells whether the account is a guest through the string flag guestFlag.
 */
package com.pay.beibeifu.model;

public class GuestResponse {

    /**
     * "1" = 游客
     */
    private String guestFlag;

    public String getGuestFlag() {
        return guestFlag;
    }
}
