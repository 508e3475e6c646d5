/*
 * Read-only holder for one payment channel's data: it has getters but no setters or constructor
 * arguments. accountNo, remark, payType and channelName default to "", so their getters return
 * empty text rather than null when unset, while confirmUrl, hbEnabled and jhEnabled have no
 * default and may return null.
 */
package com.pay.beibeifu.model;

public class PassageResponse {
    /**
     * 资质申请状态
     */
    public static final int STATUS_NO_APPLY = 0;
    /**
     * Further status codes, continuing from STATUS_NO_APPLY = 0 up to 7.
     */
    public static final int STATUS_APPLYED = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_NO_SIGN = 4;
    public static final int STATUS_HB_FAIL = 5;
    public static final int STATUS_HB_UPDATE_RATE = 6;
    public static final int STATUS_HB_NO_SIGN = 7;
    /**
     * Flags held as Strings rather than booleans, so callers compare text.
     */
    private String hbEnabled;
    private String jhEnabled;

    /**
     * 第三方支付服务商id
     */
    private int zftIsvId;

    /**
     * 商户账号
     */
    private  String accountNo="";
    /**
     * 备注
     */
    private String remark="";
    /**
     * 签约链接
     */
    private String confirmUrl;

    /**
     * 支付类型
     */
    private String  payType="";


    /**
     * 渠道Id
     */
    private int  channelId;


    /**
     *商户ID
     */
    private int  vendorId;


    /**
     *渠道名称
     */
    private String  channelName="";
    /**
     * 当前状态
     */
    private int status;
    /**
     *渠道
     */
    public static final int CHANNLE_DUANMIN=1;
    /**
     * Channel codes continuing from CHANNLE_DUANMIN = 1; the sequence skips 6.
     */
    public static final int CHANNLE_PAY11=2;
    public static final int CHANNLE_PAY12=3;
    public static final int CHANNLE_WX=4;
    public static final int CHANNLE_JD=5;
    public static final int CHANNLE_HUABAI=7;
    public static final int CHANNLE_HUABAI_ZHIDUAN=8;

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public String getJhEnabled() {
        return jhEnabled;
    }

    public String getHbEnabled() {
        return hbEnabled;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getVendorId() {
        return vendorId;
    }

    public int getZftIsvId() {
        return zftIsvId;
    }
}
