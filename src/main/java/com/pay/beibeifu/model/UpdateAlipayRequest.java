/*
 * Alipay account update body: vendor id, store id and the user's phone come from the current login
 * at construction, while the account, name and auth code come from the caller.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

public class UpdateAlipayRequest {
    /*
    "vendorId": vendorId, // 商户ID
"storeId":"storeId", // 门店号
"loginName": loginName, // 收银员手机号
"alipayAccount":"alipayAccount", // 支付宝账号
"alipayName" : alipayName,       // 支付宝姓名
"authCode": "authCode", //支付宝授权码
     */


    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
    /**
     * String concatenation turns the int store id into its decimal text, so 12 becomes "12".
     */
    private String storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId()+"";
    private String loginName = UserUtils.getLoginInfo().getUserInfo().getPhone();
    private String alipayAccount;
    private String alipayName;
    private String authCode;

    public UpdateAlipayRequest(String alipayAccount, String alipayName, String authCode) {
        this.alipayAccount = alipayAccount;
        this.alipayName = alipayName;
        this.authCode = authCode;
    }
}
