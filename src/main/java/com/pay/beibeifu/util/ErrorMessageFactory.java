/*
 * Maps an error code string to a Chinese message for display.
 */
package com.pay.beibeifu.util;

/**
 * Text for the local failure codes of BaseObserver and for HTTP status codes.
 */
public class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    public static String create(String code) {
        // Checked first because switching on a null String throws NullPointerException.
        if (code == null) {
            return "未知错误";
        }
        switch (code) {
            case "6666":
                return "解析错误";
            case "4444":
                return "网络错误";
            case "5555":
                return "连接超时";
            case "2222":
                return "socket异常";
            case "3333":
                return "数据错误";
            case "9999":
                return "未知错误";
            default:
                break;
        }
        // Reached only when no fixed code matched: "404" gives "请求错误(404)" and "503" gives
        // "服务器错误(503)", while "4040" matches neither and falls through to unknown.
        if (code.matches("4\\d\\d")) {
            return "请求错误(" + code + ")";
        }
        if (code.matches("5\\d\\d")) {
            return "服务器错误(" + code + ")";
        }
        return "未知错误";
    }
}
