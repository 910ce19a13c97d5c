/*
 * Holds one article's detail: status code, message and data with title, content, publisher, click
 * count, type and audit fields.
 */
package com.example.smart.campus.student.entity;

public class JournalismDetailsEntity {

    public String msg;
    public int code;
    public DataDTO data;

    public static class DataDTO {

        public String updateBy;
        public int clickCount;
        public String title;
        public String delFlag;
        public String content;
        public int schoolId;
        public String publisher;
        public String createBy;
        public String createTime;
        /**
         * cmsId is int here but String in JournalismEntity rows, so an id taken from a list row
         * needs converting before it can be compared.
         */
        public int cmsId;
        public String dataType;
        public String type;
        public ParamsDTO params;

        public static class ParamsDTO {
        }
    }
}
