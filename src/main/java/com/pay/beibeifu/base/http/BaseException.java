package com.pay.beibeifu.base.http;

/**
 * A failed request as the observers see it: a business code from the envelope ("1006" ...) or
 * one of the local network codes BaseObserver assigns, with the text to show for it.
 */
public class BaseException extends RuntimeException {

    private String code;
    private String displayMessage;

    public BaseException() {
    }

    public BaseException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
