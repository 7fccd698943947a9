// Mainland-China mobile number check.
package com.prinerel.zuling.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /**
     * Exactly 11 digits, a 1 and then a digit from 3 to 9, so 13812345678 matches and 12812345678
     * does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
