/*
 * Mutable bean of five String values for a day: morning and afternoon values, their display text
 * and a time range, each reached through its own getter and setter.
 */
package com.example.smart.campus.student.entity;

public class DailyStatisticsTeacherEntity {
    //上午
    private String forenoon;
    //下午
    private String afternoon;
    //上午文字
    private String forenoon_text;
    //下午文字
    private String afternoon_text;
    //时间
    private String timeQuantum;

    /**
     * Accessors store and return values unchanged, with no parsing or checks, so null or any text
     * passes through exactly as given.
     */
    public String getForenoon_text() {
        return forenoon_text;
    }

    public void setForenoon_text(String forenoon_text) {
        this.forenoon_text = forenoon_text;
    }

    public String getAfternoon_text() {
        return afternoon_text;
    }

    public void setAfternoon_text(String afternoon_text) {
        this.afternoon_text = afternoon_text;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public String getForenoon() {
        return forenoon;
    }

    public void setForenoon(String forenoon) {
        this.forenoon = forenoon;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }
}
