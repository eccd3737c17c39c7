/*
 * Rounds values to a fixed number of decimal places with half-up rounding through BigDecimal and
 * returns the plain decimal string.
 */
package com.wellebex.winner.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DecimalUtils {

    public static String formatTwoDecimals(Object value) {
        return formatDecimal(value, 2);
    }

    public static String formatDecimal(Object o, int precision) {    
        // Null or the empty string counts as zero, so formatDecimal(null, 2) gives "0.00"; any
        // other value is parsed from its toString, e.g. "1.005" with precision 2 gives "1.01", and
        // a non-numeric string throws NumberFormatException.
        if (o == null || "".equals(o)) {
            o = "0.00";
        }
        return new BigDecimal(o.toString()).
                                    setScale(precision, BigDecimal.ROUND_HALF_UP).
                                    toString();
    }

    public static String formatDecimalString(String value, int precision) {
        // Unlike formatDecimal, a null or empty value gives an empty string instead of zero.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return new BigDecimal(value).
                                    setScale(precision, BigDecimal.ROUND_HALF_UP).
                                    toString();
    }
}
