/*
 * Request body carrying a single key to validate.
 */
package com.pay.beibeifu.model;

public class ValidSuperQrcodeRequest {
    private String key;

    public ValidSuperQrcodeRequest(String key) {
        this.key = key;
    }
}
