/*
 * Reads the two keys of the payment SDK result map into fields.
 */
package com.pay.beibeifu.model;

import java.util.Map;

/**
 * 支付宝SDK支付结果 (the map PayTask.payV2 returns). resultStatus "9000" = 支付成功.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null, and a missing key gives null through Map.get, so compare
     * like "9000".equals(getResultStatus()).
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
