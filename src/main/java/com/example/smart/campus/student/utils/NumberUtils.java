/*
 * Regex checks for 11-digit mobile numbers and 18-character ID numbers, plus helpers that mask the
 * middle of each with stars.
 */
package com.example.smart.campus.student.utils;

/**
 * 手机号、身份证号校验与脱敏
 */
public class NumberUtils {

    /**
     * "1", then a digit from 3 to 9, then nine more digits: eleven digits in all.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

    private static final String REGEX_ID_CARD18 =
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";

    /**
     * 是否是手机号（11位，1开头）
     */
    public static boolean isMobileExact(String input) {
        return input != null && input.matches(REGEX_MOBILE_EXACT);
    }

    /**
     * 是否是18位身份证号
     */
    public static boolean isIDCard18(String input) {
        return input != null && input.matches(REGEX_ID_CARD18);
    }

    /**
     * 手机号中间四位隐藏：138****1234
     */
    public static String getPhone(String phone) {
        // Needs at least 7 characters, or substring throws. "13812345678" gives "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 身份证号只显示前六位和后四位
     */
    public static String getIdCard(String idCard) {
        // Needs at least 14 characters. An 18-character number keeps its first 6 and last 4
        // characters, with 8 stars between.
        return idCard.substring(0, 6) + "********" + idCard.substring(14);
    }
}
