/*
 * Holds one teacher's punches for a day as rows, each with four punch times (moringIn, moringOut,
 * afternoonIn, afternoonOut) and a standard for each. A punch and its standard pair by name, so
 * moringIn is judged against moringInStandard, and likewise for the other three. All values are
 * text; nothing here parses or compares them.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * One teacher's punches on one day (AbAttendanceTeacher/list).
 */
public class TeacherAttendanceDayEntity {
    /**
     * Null when the reply lacks rows; the list returned is the same object the setter received.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A punch time is null when missing; each standard is a comma list whose first part is shown.
     */
    public static class RowsBean {
        /**
         * Null means that punch is missing, so check for it before formatting or comparing.
         */
        private String moringIn;
        private String moringOut;
        private String afternoonIn;
        private String afternoonOut;
        /**
         * To show the first part, split on a comma and take index 0; for example, a value with no
         * comma yields itself, while a null value must be checked before splitting.
         */
        private String moringInStandard;
        private String moringOutStandard;
        private String afternoonInStandard;
        private String afternoonOutStandard;

        public String getMoringIn() {
            return moringIn;
        }

        public void setMoringIn(String moringIn) {
            this.moringIn = moringIn;
        }

        public String getMoringOut() {
            return moringOut;
        }

        public void setMoringOut(String moringOut) {
            this.moringOut = moringOut;
        }

        public String getAfternoonIn() {
            return afternoonIn;
        }

        public void setAfternoonIn(String afternoonIn) {
            this.afternoonIn = afternoonIn;
        }

        public String getAfternoonOut() {
            return afternoonOut;
        }

        public void setAfternoonOut(String afternoonOut) {
            this.afternoonOut = afternoonOut;
        }

        public String getMoringInStandard() {
            return moringInStandard;
        }

        public void setMoringInStandard(String moringInStandard) {
            this.moringInStandard = moringInStandard;
        }

        public String getMoringOutStandard() {
            return moringOutStandard;
        }

        public void setMoringOutStandard(String moringOutStandard) {
            this.moringOutStandard = moringOutStandard;
        }

        public String getAfternoonInStandard() {
            return afternoonInStandard;
        }

        public void setAfternoonInStandard(String afternoonInStandard) {
            this.afternoonInStandard = afternoonInStandard;
        }

        public String getAfternoonOutStandard() {
            return afternoonOutStandard;
        }

        public void setAfternoonOutStandard(String afternoonOutStandard) {
            this.afternoonOutStandard = afternoonOutStandard;
        }
    }
}
