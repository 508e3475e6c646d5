/*
 * String helpers that take a prefix, a suffix or one field of a split, returning the whole string
 * when the requested length reaches past its end.
 */
package com.pay.beibeifu.util;

/**
 * description：字符串操作
 */

public class StringUtil {

    /*根据指定长度 截取字符串前面的子字符串*/
    public static String getStart(String string, int len) {
        if (len >= string.length()) {
            return string;
        } else {
            return string.substring(0, len);
        }
    }

    /*根据指定长度 截取字符串末尾的子字符串*/
    public static String getEnd(String string, int len) {
        if (len >= string.length()) {
            return string;
        } else {
            // E.g. getEnd("abcdef", 2) gives start 4 and returns "ef".
            int start = string.length() - len;
            return string.substring(start);
        }
    }

    /*根据指定标准正则表达式分割 获取指定分割值*/
    public static String split(String line, String regex, int index) {
        // Input that splits into fewer than two parts yields "", so a line without the separator
        // is never returned itself; index must be below the number of parts.
        if (line.split(regex) == null || line.split(regex).length < 2) {
            return "";
        } else {
            String name = line.split(regex)[index];
            return name;
        }
    }
}
