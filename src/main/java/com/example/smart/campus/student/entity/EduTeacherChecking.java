/*
 * Holds a paged list of teacher attendance rows per school and record date, with required, actual,
 * early, late, leave and absent counts for a time interval. Both levels are Serializable.
 */
package com.example.smart.campus.student.entity;

import java.io.Serializable;
import java.util.List;

public class EduTeacherChecking implements Serializable {

    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    public static class RowsDTO implements Serializable {

        public Object searchValue;
        public Object createBy;
        public Object createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public String recordDate;
        public ParamsDTO params;
        public int schoolId;
        public Object schoolIds;
        public int requiredNums;
        public int actualNums;
        public int earlyNums;
        public int lateNums;
        public int leaveNums;
        public int actualNoNums;
        /**
         * Fields typed Object have no fixed shape, so reading them needs a type check.
         */
        public Object tempAbNums;
        public String schoolName;
        public Object actualNames;
        /**
         * actualNoNames and actualNoIds are single Strings, while the other name fields are
         * Object.
         */
        public String actualNoNames;
        public String actualNoIds;
        public Object earlyNames;
        public Object lateNames;
        public Object leaveNames;
        public Object recordCount;
        public String timeInterval;

        public static class ParamsDTO implements Serializable {
        }
    }
}
