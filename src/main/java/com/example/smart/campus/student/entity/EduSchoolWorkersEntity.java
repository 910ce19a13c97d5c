/*
 * Holds a paged staff list: total, status code, message and rows describing each worker's school,
 * department, identity, contact, position, subject and status.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class EduSchoolWorkersEntity {

    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    public static class RowsDTO {

        /**
         * params declares no fields. gender and delFlag are int while roles and deptIdStr are
         * String, and deptId and deptIdStr sit side by side with no link between them in code.
         */
        public ParamsDTO params;
        public String userUuid;
        public int schoolId;
        public String name;
        public int deptId;
        public String deptIdStr;
        public int gender;
        public String idCard;
        public String phone;
        public String position;
        public String teachingSubject;
        public String teachingStatus;
        public String workerStatus;
        public String roles;
        public int delFlag;
        public int id;

        public static class ParamsDTO {
        }
    }
}
