/*
 * Request body whose only field is the logged-in vendor's id, read from UserUtils when the object
 * is built.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

/**
 * 查询当面付(花呗)进件资料
 */
public class QueryFaceToFacePayRequest {

    private String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();

}
