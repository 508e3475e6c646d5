package com.pay.beibeifu.model;

/**
 * 版本更新信息, returned bare (no BaseResponse around it).
 */
public class UpdateAppInfo {

    /**
     * 版本号, a number in a String
     */
    private String vercode;
    /**
     * 更新说明, lines separated by "##"
     */
    private String remark;
    /**
     * apk下载地址
     */
    private String url;
    /**
     * "0" = 可以取消, otherwise 强制更新
     */
    private String beforce;

    public String getVercode() {
        return vercode;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public String getBeforce() {
        return beforce;
    }
}
