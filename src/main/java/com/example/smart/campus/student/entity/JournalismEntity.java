/*
 * Holds a paged article list. Each row carries the cmsId, title, types, publisher, click count,
 * school and audit fields, with content, schoolName and showImgVdo typed Object.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class JournalismEntity {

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
        public String type;
        /**
         * department and source are Object, so reading them as text needs a type check.
         */
        public Object department;
        public Object source;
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
