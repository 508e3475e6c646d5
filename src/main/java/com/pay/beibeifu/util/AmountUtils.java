package com.pay.beibeifu.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AmountUtils {

    private AmountUtils() {
    }

    /**
     * Cents to yuan with two decimals, "12345" gives "123.45".
     *
     * @throws Exception when fen is not a whole number
     */
    public static String changeF2Y(String fen) throws Exception {
        if (fen == null || !fen.matches("-?\\d+")) {
            throw new Exception("金额格式有误: " + fen);
        }
        return new BigDecimal(fen).movePointLeft(2).toPlainString();
    }

    /**
     * Yuan to whole cents, "12.3" gives "1230". A malformed amount throws NumberFormatException.
     */
    public static String changeY2F(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
