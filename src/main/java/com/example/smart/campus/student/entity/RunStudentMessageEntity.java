/*
 * Mirrors a paged response whose records carry the same sixteen fields as the records in
 * LiveStudentMessageEntity, declared as a separate type. The page data gives total, size, pages,
 * current page and an order list.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class RunStudentMessageEntity {

    public Integer code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public Integer total;
        public Integer size;
        public Integer pages;
        public Integer current;
        public Boolean searchCount;
        public Object maxLimit;
        public Boolean optimizeCountSql;
        public Object countId;
        public List<?> orders;
        public List<RecordsDTO> records;

        public static class RecordsDTO {

            public Integer id;
            public Integer schoolId;
            public String schoolName;
            public String studentUid;
            public String studentName;
            /**
             * studentType is an Integer here, while several other responses carry student type as
             * a String.
             */
            public Integer studentType;
            public String studentTemperature;
            public String studentBehavior;
            public String captureTime;
            public String pushTitle;
            public String pushResult;
            public String pushContent;
            public String createTime;
            public String teacherUid;
            public String teacherName;
            /**
             * isSuccess is boxed, so testing it directly in a condition throws
             * NullPointerException when it is null.
             */
            public Boolean isSuccess;
        }
    }
}
