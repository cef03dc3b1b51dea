package com.altenex.topnetwork.mvp.ui.utils;

import java.math.BigDecimal;

/**
 * 价格格式化
 */
public class PriceUtil {

    /**
     * 分转元: whole yuan without a decimal point, otherwise two decimals. For example 50000 gives
     * "500" and 1999 gives "19.99".
     */
    public static String formatRMBNoPoint(double fen) {
        // Rounded to whole fen first, so 19.99 * 100 (1998.9999…) still counts as 1999.
        long cents = Math.round(fen);
        if (cents % 100 == 0) {
            return String.valueOf(cents / 100);
        }
        // Scale 2 keeps a trailing zero, so 1990 gives "19.90".
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }
}
