/*
 * Holds a paged student list: total, status code, message and rows with each student's ids, school
 * and class, type, status, name, code, ID card, sex, enrolment, contact and image.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class EdustudentListEntity {

    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    public static class RowsDTO {

        /**
         * Ids are int, so an absent id reads as 0; sex, delFlag and enrolledData are plain Strings
         * with no parsing.
         */
        public ParamsDTO params;
        public String userId;
        public int schoolId;
        public int classesId;
        public int studentId;
        public String linkUuid;
        public String studentType;
        public String studentStatus;
        public String studentName;
        public String studentCode;
        public String studentIdCard;
        public String sex;
        public String enrolledData;
        public String createBy;
        public String updateBy;
        public String mainLinkmanName;
        public String mainLinkmanPhone;
        public String delFlag;
        public String createTime;
        public String studentImage;

        public static class ParamsDTO {
        }
    }
}
