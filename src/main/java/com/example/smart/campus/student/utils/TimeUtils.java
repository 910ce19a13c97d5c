/*
 * Formats the current date or time as strings and gives the start of today, all in the device's
 * default time zone and locale.
 */
package com.example.smart.campus.student.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String getData() {
        // A new SimpleDateFormat is made per call, so no formatter instance is shared between
        // threads; getNYR returns the same string.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 今天的年月日 yyyy-MM-dd
     */
    public static String getNYR() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 当前的时分秒 HH:mm:ss
     */
    public static String getStrngDataSFM1() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    /**
     * 今天的开始时间 00:00:00
     */
    public static Date getDayBegin() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY rather than HOUR sets midnight regardless of AM/PM, and the remaining fields
        // are zeroed so the result is exactly 00:00:00.000.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
