/*
 * Checks DateUtils' parsing and formatting on fixed inputs, including the null it returns for text
 * in another format.
 */
package com.example.smart.campus.student.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneId;

/** The date conversions the requests are built from. */
public class DateUtilsTest {

    @Test
    public void aDayBecomesTheRecordTimeQueryValue() {
        // Retrofit sends a Date query parameter as String.valueOf(date): for this java.sql.Date that is yyyy-MM-dd.
        assertEquals("2024-03-05", String.valueOf(DateUtils.StringTurnDate("2024-3-5")));
        assertEquals("2024-12-31", String.valueOf(DateUtils.StringTurnDate("2024-12-31")));
        // Text in another format gives null rather than throwing.
        assertNull(DateUtils.StringTurnDate("2024年3月5日"));
    }

    @Test
    public void leaveTimesBecomeEpochSecondsAndTodayASlashedDay() {
        // The expected value uses the JVM's default zone, so the check holds in whatever zone the
        // tests run.
        long expected = LocalDateTime.of(2024, 3, 5, 8, 30).atZone(ZoneId.systemDefault()).toEpochSecond();
        assertEquals(String.valueOf(expected), DateUtils.dateToTimestampType("2024-03-05 08:30:00", "yyyy-MM-dd HH:mm:ss"));
        // A date without its time part does not fit the pattern, so the result is null.
        assertNull(DateUtils.dateToTimestampType("2024-03-05", "yyyy-MM-dd HH:mm:ss"));
        assertEquals("2024/03/05", DateUtils.formatString(java.sql.Date.valueOf("2024-03-05")));
        // A null date formats to an empty string.
        assertEquals("", DateUtils.formatString(null));
    }
}
