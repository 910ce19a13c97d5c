/*
 * Mirrors a paged response. Its data gives the page count, current page, size, total and order
 * list. Its records list each student push with school, student, temperature, behaviour, capture
 * time, push title, result and content, teacher and success flag.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class LiveStudentMessageEntity {

    public Integer code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public Integer pages;
        public Integer current;
        public Boolean optimizeCountSql;
        public Object maxLimit;
        public Object countId;
        public Integer total;
        public Integer size;
        public Boolean searchCount;
        public List<?> orders;
        public List<RecordsDTO> records;

        public static class RecordsDTO {

            public Integer id;
            public Integer schoolId;
            public String schoolName;
            public String studentUid;
            public String studentName;
            public Integer studentType;
            /**
             * Temperature and capture time are Strings, so any numeric or time comparison needs
             * parsing first. isSuccess is a Boolean that may be null.
             */
            public String studentTemperature;
            public String studentBehavior;
            public String captureTime;
            public String pushTitle;
            public String pushResult;
            public String pushContent;
            public String createTime;
            public String teacherUid;
            public String teacherName;
            public Boolean isSuccess;
        }
    }
}
