package com.pay.beibeifu.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * v1 / v2 rounded half up to scale decimals, all of them shown: 12300 / 100.0 gives "123.00".
     */
    public static String div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
