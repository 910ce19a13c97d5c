/*
 * Holds a paged list of content rows: total, status code, message, and per row the cmsId, title,
 * type, department, source, publisher, click count, school and audit fields.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class InformEntity {

    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    public static class RowsDTO {

        public Object searchValue;
        public String createBy;
        public String createTime;
        public String updateBy;
        public Object updateTime;
        public Object remark;
        public ParamsDTO params;
        public String cmsId;
        public String title;
        public String dataType;
        /**
         * department and source are String here but Object in JournalismEntity, and cmsId is a
         * String in both.
         */
        public String type;
        public String department;
        public String source;
        public String publisher;
        public int clickCount;
        public String delFlag;
        public int schoolId;
        public Object schoolName;
        public Object content;
        public Object showImgVdo;

        public static class ParamsDTO {
        }
    }
}
