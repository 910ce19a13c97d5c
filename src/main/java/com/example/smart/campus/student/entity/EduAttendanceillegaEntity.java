/*
 * Holds a status code, a message and a list of schools, each with its type, name and count of
 * illegal users.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class EduAttendanceillegaEntity {

    public String msg;
    public int code;
    public List<DataDTO> data;

    public static class DataDTO implements Comparable<DataDTO> {

        public String schoolType;
        public String schoolName;
        public int illegalUserNumber;

        /**
         * For counts 3 and 7, comparing the 3 entry to the 7 entry gives 7 - 3 = 4, so the 7 entry
         * sorts first.
         */
        @Override
        public int compareTo(DataDTO dataDTO) {
            //降序
            return dataDTO.illegalUserNumber-this.illegalUserNumber;
        }
    }
}
