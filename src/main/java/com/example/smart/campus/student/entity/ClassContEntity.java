/*
 * Mirrors a response envelope with a status code, a message and one data object of school-wide
 * class and student counts.
 */
package com.example.smart.campus.student.entity;

public class ClassContEntity {

    /**
     * code : 200
     * msg : 请求成功
     * data : {"classSum":52,"studentSum":1071,"manSum":585,"girlSum":486,"residentSum":278,"nonResidentSum":793}
     */

    public int code;
    public String msg;
    public DataDTO data;

    /**
     * In the sample, manSum 585 plus girlSum 486 and residentSum 278 plus nonResidentSum 793 each
     * give studentSum 1071; no code here checks those sums.
     */
    public static class DataDTO {
        /**
         * classSum : 52
         * studentSum : 1071
         * manSum : 585
         * girlSum : 486
         * residentSum : 278
         * nonResidentSum : 793
         */

        public int classSum;
        public int studentSum;
        public int manSum;
        public int girlSum;
        public int residentSum;
        public int nonResidentSum;
    }
}
