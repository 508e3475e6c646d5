package com.pay.beibeifu.model;

/**
 * 接口返回的外层: {"code": "...", "message": "...", "data": ...}. Code "0000" is success; the
 * transformer turns any other code into a BaseException.
 */
public class BaseResponse<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
