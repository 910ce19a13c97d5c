/*
 * Mirrors a response envelope whose data object carries area-wide totals of schools, classes,
 * students, workers and visitors, plus visitors for the month.
 */
package com.example.smart.campus.student.entity;

public class EduSecEntity {

    /**
     * code : 200
     * msg : 请求成功
     * data : {"schoolTotalNumber":41,"classTotalNumber":67,"studentTotalNumber":10769,"workerTotalNumber":1059,"visitorTotalNumber":0,"visitorOfMonthNumber":0}
     */

    public int code;
    public String msg;
    public DataDTO data;

    /**
     * Counts are primitive int, so a key missing from the response leaves 0, the same value the
     * visitor counts show in the sample.
     */
    public static class DataDTO {
        /**
         * schoolTotalNumber : 41
         * classTotalNumber : 67
         * studentTotalNumber : 10769
         * workerTotalNumber : 1059
         * visitorTotalNumber : 0
         * visitorOfMonthNumber : 0
         */

        public int schoolTotalNumber;
        public int classTotalNumber;
        public int studentTotalNumber;
        public int workerTotalNumber;
        public int visitorTotalNumber;
        public int visitorOfMonthNumber;
    }
}
