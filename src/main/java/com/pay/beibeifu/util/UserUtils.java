/*
 * Keeps the logged-in session as one JSON string under the preference key USER_LOGIN_INFO, which
 * GsonUtil parses into a LoginResponse. Each update reads and parses the stored record, replaces
 * one part, serialises the whole object and writes it back, so each call keeps the parts set by
 * earlier calls. clearLoginInfo also removes USER_STORE and USER_LOGIN_TYPE, which nothing else
 * here writes.
 */
package com.pay.beibeifu.util;

import android.text.TextUtils;

import com.pay.beibeifu.base.App;
import com.pay.beibeifu.model.LoginResponse;

import java.util.List;
import java.util.UUID;

public class UserUtils {


    private UserUtils() {
        throw new RuntimeException("instantiation is inhibited");
    }

    public static LoginResponse getLoginInfo() {
        String loginData = (String) SharedPreferencesUtils.get(App.getInstance(), "USER_LOGIN_INFO", "");
        // An empty string, which is also the default when the key is missing, means there is no
        // session and gives null.
        if (TextUtils.isEmpty(loginData)) {
            return null;
        }

        return GsonUtil.getInstance().fromJson(loginData, LoginResponse.class);
    }

    public static boolean isLogin() {

        // Logged in means a stored record exists and its token is non-empty; the record is parsed
        // afresh on each call, so the answer follows the latest save.
        return getLoginInfo() != null && !TextUtils.isEmpty(getLoginInfo().getToken());
    }

    public static void saveUserStoreList(List<LoginResponse.StoreInfo> storeInfoList) {

        LoginResponse loginResponse = getLoginInfo();
        if (loginResponse != null) {
            loginResponse.setStoreInfo(storeInfoList);
        }

        saveLoginInfo(GsonUtil.getInstance().toJson(loginResponse));
    }

    public static void saveUserAtStore(LoginResponse.StoreInfo storeInfo) {

        LoginResponse loginResponse = getLoginInfo();
        if (loginResponse != null) {
            loginResponse.setUserAtStore(storeInfo);
        }

        saveLoginInfo(GsonUtil.getInstance().toJson(loginResponse));
    }

    public static void saveUserInfo(LoginResponse.UserInfo userInfo) {

        LoginResponse loginResponse = getLoginInfo();
        if (loginResponse != null) {
            loginResponse.setUserInfo(userInfo);
        }

        saveLoginInfo(GsonUtil.getInstance().toJson(loginResponse));
    }

    public static void saveThirdAcntinfo(String data) {

        // The incoming data is JSON for a single Thirdacntinfo, not for a whole LoginResponse.
        LoginResponse.Thirdacntinfo thirdacntinfo = GsonUtil.getInstance().fromJson(data, LoginResponse.Thirdacntinfo.class);

        LoginResponse loginResponse = getLoginInfo();
        if (loginResponse != null) {
            loginResponse.setThirdacntinfo(thirdacntinfo);
        }

        saveLoginInfo(GsonUtil.getInstance().toJson(loginResponse));
    }

    /**
     * Overwrites the whole stored record with the given object, so any part the object lacks is
     * lost.
     */
    public static void refreshUserInfor(LoginResponse loginResponse) {
        saveLoginInfo(GsonUtil.getInstance().toJson(loginResponse));
    }

    private static void saveLoginInfo(String loginResponse) {
        SharedPreferencesUtils.put(App.getInstance(), "USER_LOGIN_INFO", loginResponse);
    }

    public static void clearLoginInfo() {
        SharedPreferencesUtils.remove(App.getInstance(), "USER_STORE");
        SharedPreferencesUtils.remove(App.getInstance(), "USER_LOGIN_TYPE");
        SharedPreferencesUtils.remove(App.getInstance(), "USER_LOGIN_INFO");
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }


    public static final int LOGIN_TYPE_PHONE = 0;
    public static final int LOGIN_TYPE_QQ = 1;
    public static final int LOGIN_TYPE_WECHAT = 2;
    public static final int LOGIN_TYPE_WEIBO = 3;


}
