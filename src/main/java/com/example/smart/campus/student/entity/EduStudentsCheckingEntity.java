/*
 * Mirrors a student check-in response: a list of entries, each for one student type and time
 * window with its in/out type, norm time and count date, plus an AnalysisDTO of counts and
 * per-category detail lists. Every number is a boxed type, so absent values stay null and unboxing
 * them throws NullPointerException.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class EduStudentsCheckingEntity {

    public String msg;
    public Integer code;
    public List<DataDTO> data;

    public static class DataDTO {

        /**
         * Counts and detail lists are paired only by name, such as arrivedNumber with
         * arrivedDetails or leaveNum with leaves; nothing here keeps a count equal to its list
         * size.
         */
        public AnalysisDTO analysis;
        public Integer studentTypeNum;
        public String studentTypeName;
        public String timeInterval;
        public String inOutTypeDis;
        public String normTime;
        public String inOutType;
        /**
         * cameraCode is typed Object here and in the detail records, so its content needs a type
         * check before use.
         */
        public Object cameraCode;
        public String countDate;

        public static class AnalysisDTO {

            public Integer beLateNumber;
            public Integer outNumber;
            public Integer outsiders;
            public Integer abnormalNumber;
            public Integer arrivedNumber;
            public Integer leaveNum;
            public Integer totalNumber;
            public Integer leaveEarlyNumber;
            public Integer notArrivedNumber;
            /**
             * Only arrivedDetails, leaves and leaveEarlyDetails have typed elements; the List<?>
             * fields give no element type, so their elements must be checked or cast when read.
             */
            public List<?> outDetails;
            public List<ArrivedDetailsDTO> arrivedDetails;
            public List<?> abnormalDetails;
            public List<LeavesDTO> leaves;
            public List<?> beLateDetails;
            public List<LeaveEarlyDetailsDTO> leaveEarlyDetails;
            public List<?> outsidersDetails;
            public List<?> notArrivedDetails;

            /**
             * Declares the same fifteen fields as LeaveEarlyDetailsDTO, in a different order; the
             * two are unrelated types, so one cannot be passed where the other is expected.
             */
            public static class ArrivedDetailsDTO {

                public Integer schoolId;
                public Integer classesId;
                public Integer id;
                public String studentType;
                public String inOutType;
                public String recordTime;
                public Double temperature;
                public String realName;
                public String className;
                public String timeInterval;
                public String userUuid;
                public String studentTypeName;
                public String avatar;
                public String attendanceImg;
                public Object cameraCode;
            }

            /**
             * A leave record keeps its start, end and duration as Strings, and its className and
             * studentNumber as Object.
             */
            public static class LeavesDTO {

                public Integer classId;
                public Object className;
                public Integer delFlag;
                public String duration;
                public String endDateTime;
                public Integer id;
                public Integer leaveOfAbsenceType;
                public String reason;
                public Integer schoolId;
                public String startDateTime;
                public String studentId;
                public String studentName;
                public Object studentNumber;
                public String studentType;
                public String transactor;
            }

            public static class LeaveEarlyDetailsDTO {

                public Integer schoolId;
                public Integer classesId;
                public Integer id;
                public Double temperature;
                public String studentType;
                public String inOutType;
                public String recordTime;
                public String realName;
                public String className;
                public String timeInterval;
                public String userUuid;
                public String studentTypeName;
                public String avatar;
                public String attendanceImg;
                public Object cameraCode;
            }
        }
    }
}
