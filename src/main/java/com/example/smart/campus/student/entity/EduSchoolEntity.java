/*
 * Holds a paged school list: total, status code, message and rows giving each school's ids, names,
 * address, contacts, organisation, area, nature, type and status.
 */
package com.example.smart.campus.student.entity;

import java.io.Serializable;
import java.util.List;

public class EduSchoolEntity implements Serializable {

    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    /**
     * RowsDTO must stay Serializable, since serializing the outer object also writes every row in
     * the list.
     */
    public static class RowsDTO implements Serializable {

        public String schoolId;
        public int areaId;
        public String adminId;
        public String schoolName;
        public String address;
        public String contactNumber;
        public String contact;
        public String orgName;
        public int orgId;
        public String areaName;
        public String nature;
        public String schoolType;
        public String status;
        public int educOrgId;
        public String schoolAbbreviation;
    }
}
