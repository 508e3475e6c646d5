/*
 * Phone change request holding the old and new numbers with an auth code for each; the constructor
 * takes them in the order old phone, new phone, old code, new code.
 */
package com.pay.beibeifu.model;

public class UpdatePhoneRequest {

    /*
    "oldPhone":oldPhone,
"newPhone":newPhone,
"oldAuthCode":oldAuthCode,
"newAuthCode":newAuthCode
     */

    public UpdatePhoneRequest(String oldPhone, String newPhone, String oldAuthCode, String newAuthCode) {
        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
        this.oldAuthCode = oldAuthCode;
        this.newAuthCode = newAuthCode;
    }

    private String oldPhone;
    private String newPhone;
    private String oldAuthCode;
    private String newAuthCode;

}
