/*
 * List of a device's login and logout events, each row holding the action, who did it and when.
 */
package com.pay.beibeifu.model;

import java.util.List;

/**
 * 设备登录记录
 */
public class LoginRecordResponse {

    /**
     * Holds whatever list the response parsed into; no empty list is supplied in its place when
     * the key is absent.
     */
    private List<LoginInfo> loginInfo;

    public List<LoginInfo> getLoginInfo() {
        return loginInfo;
    }

    /**
     * One event row; every field is a plain string, and time is not parsed into a date here.
     */
    public static class LoginInfo {
        /**
         * "登录" or "退出"
         */
        private String loginType;
        private String userName;
        private String loginName;
        private String time;

        public String getLoginType() {
            return loginType;
        }

        public String getUserName() {
            return userName;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getTime() {
            return time;
        }
    }
}
