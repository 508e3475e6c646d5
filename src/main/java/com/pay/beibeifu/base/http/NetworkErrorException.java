package com.pay.beibeifu.base.http;

/**
 * The server answered with something that is not a usable envelope (code "3333", 数据错误).
 */
public class NetworkErrorException extends Exception {

    public NetworkErrorException(String message) {
        super(message);
    }
}
