/*
 * Static checks that match whole strings against fixed patterns; each returns false for null or
 * empty input before it compiles its pattern.
 */
package com.pay.beibeifu.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * description：正则
 */

public class RegularExpressionUtil {
    /**
     * 邮箱检查
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        // Needs exactly one @ and at least one dot-separated suffix after the domain label;
        // letters, digits and CJK ideographs are allowed in every part.
        String check = "^[-.A-Za-z0-9_\\u4e00-\\u9fa5]+@[a-zA-Z0-9\\u4e00-\\u9fa5-]+(\\.[a-zA-Z0-9\\u4e00-\\u9fa5]+)+$";
        Pattern p = Pattern.compile(check);
        return p.matcher(email).matches();
    }

    /**
     * 手机号正则验证
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Eleven digits: a 1, then a digit from 3 to 9, then nine more digits, e.g. 13812345678.
        String check = "^(1[3-9])\\d{9}$";
        Pattern p = Pattern.compile(check);
        return p.matcher(phone).matches();
    }

    public static boolean isAlipayAccount(String account) {
        return isEmail(account) || isPhone(account);
    }

    /**
     * 数字
     */
    public static boolean isNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        String check = "(\\d)+";
        Pattern p = Pattern.compile(check);
        return p.matcher(number).matches();
    }

    /**
     * 身份证
     */
    public static boolean isIdcard(String id) {
        if (TextUtils.isEmpty(id)){
            return false;
        }

        // Eighteen characters: six digits not starting with 0, four digits not starting with 0, a
        // two-digit month up to 12, a two-digit day up to 31, three digits, and a final digit or
        // x/X.
        String regex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([\\d|x|X]{1})$";
        Pattern p = Pattern.compile(regex);
        return p.matcher(id).matches();
    }

}
