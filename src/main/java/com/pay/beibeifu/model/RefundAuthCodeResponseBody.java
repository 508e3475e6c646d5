package com.pay.beibeifu.model;

/**
 * 退款验证码的返回, nothing of it is read.
 */
public class RefundAuthCodeResponseBody {
}
