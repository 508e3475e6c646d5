package com.pay.beibeifu.util;

import java.math.BigDecimal;

public class MoneyUnitTransformUtil {

    private MoneyUnitTransformUtil() {
    }

    /**
     * Cents to yuan with two decimals: 12345 gives "123.45".
     */
    public static String fen2yuan(int fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).toPlainString();
    }
}
