/*
 * Holds two attendance summaries side by side: a morning one typed AmStatisticsBean and an
 * afternoon one typed PmStatisticsBean. Each carries a time interval label, several untyped timing
 * fields and a set of integer head counts. Neither the outer class nor the inner classes compute
 * anything: every value arrives through a setter and leaves through the matching getter unchanged,
 * so whatever fills the object decides what the numbers mean. The two nested classes declare the
 * same fields with the same types, yet they are separate static types. Code written against one
 * cannot take the other, and a change to one shape has to be repeated in the other by hand.
 */
package com.example.smart.campus.student.entity;

public class StatisticsTeacherEntity {
    /**
     * Null until setAmStatistics is called. getAmStatistics hands back this same instance, so
     * edits made through it change this object's contents.
     */
    private AmStatisticsBean amStatistics;
    private PmStatisticsBean pmStatistics;

    public AmStatisticsBean getAmStatistics() {
        return amStatistics;
    }

    /**
     * Stores the reference as passed, with no copy and no null check, so passing null clears the
     * morning summary.
     */
    public void setAmStatistics(AmStatisticsBean amStatistics) {
        this.amStatistics = amStatistics;
    }

    public PmStatisticsBean getPmStatistics() {
        return pmStatistics;
    }

    public void setPmStatistics(PmStatisticsBean pmStatistics) {
        this.pmStatistics = pmStatistics;
    }

    /**
     * Declared static, so instances exist without an outer StatisticsTeacherEntity and can be
     * built and filled on their own before being attached.
     */
    public static class AmStatisticsBean {
        private String timeInterval;
        /**
         * Typed Object, like the other timing fields below, so the class places no constraint on
         * what is stored. A reader must check the runtime type before casting, and an unset field
         * reads as null.
         */
        private Object inOrOut;
        private Object timeStandard;
        private Object sTime;
        private Object eTime;
        /**
         * The int counts start at 0 and accept any int, including negatives. A count that was
         * never set reads the same as a real zero, so callers cannot tell the two apart.
         */
        private int countShould;
        private int countReal;
        private int countNo;
        private int countLate;
        private int countLeaveEarly;
        private int countAbsence;
        private int countAskForLeave;
        private int countGoOut;
        private int countAbnormalTemp;
        private Object takeRestNum;

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public Object getInOrOut() {
            return inOrOut;
        }

        public void setInOrOut(Object inOrOut) {
            this.inOrOut = inOrOut;
        }

        public Object getTimeStandard() {
            return timeStandard;
        }

        public void setTimeStandard(Object timeStandard) {
            this.timeStandard = timeStandard;
        }

        /**
         * Under the JavaBeans naming rule, a getter named getSTime exposes a property called
         * STime, because the two letters after get are both capitals. Tools that map properties by
         * that rule use that name rather than the field name sTime.
         */
        public Object getSTime() {
            return sTime;
        }

        public void setSTime(Object sTime) {
            this.sTime = sTime;
        }

        /**
         * The same naming rule applies here, so the bean property is ETime.
         */
        public Object getETime() {
            return eTime;
        }

        public void setETime(Object eTime) {
            this.eTime = eTime;
        }

        /**
         * No relation between these counts is enforced; countShould need not match countReal plus
         * countNo or any other sum of the fields below.
         */
        public int getCountShould() {
            return countShould;
        }

        public void setCountShould(int countShould) {
            this.countShould = countShould;
        }

        public int getCountReal() {
            return countReal;
        }

        public void setCountReal(int countReal) {
            this.countReal = countReal;
        }

        public int getCountNo() {
            return countNo;
        }

        public void setCountNo(int countNo) {
            this.countNo = countNo;
        }

        public int getCountLate() {
            return countLate;
        }

        public void setCountLate(int countLate) {
            this.countLate = countLate;
        }

        public int getCountLeaveEarly() {
            return countLeaveEarly;
        }

        public void setCountLeaveEarly(int countLeaveEarly) {
            this.countLeaveEarly = countLeaveEarly;
        }

        public int getCountAbsence() {
            return countAbsence;
        }

        public void setCountAbsence(int countAbsence) {
            this.countAbsence = countAbsence;
        }

        public int getCountAskForLeave() {
            return countAskForLeave;
        }

        public void setCountAskForLeave(int countAskForLeave) {
            this.countAskForLeave = countAskForLeave;
        }

        public int getCountGoOut() {
            return countGoOut;
        }

        public void setCountGoOut(int countGoOut) {
            this.countGoOut = countGoOut;
        }

        public int getCountAbnormalTemp() {
            return countAbnormalTemp;
        }

        public void setCountAbnormalTemp(int countAbnormalTemp) {
            this.countAbnormalTemp = countAbnormalTemp;
        }

        /**
         * takeRestNum is an Object, not an int like the counts above, so it stays null when unset
         * instead of defaulting to 0.
         */
        public Object getTakeRestNum() {
            return takeRestNum;
        }

        public void setTakeRestNum(Object takeRestNum) {
            this.takeRestNum = takeRestNum;
        }
    }

    /**
     * Same fields, types and accessors as AmStatisticsBean, but with no shared parent and no
     * conversion between the two. Copying a morning summary into this one means calling each
     * setter in turn.
     */
    public static class PmStatisticsBean {
        private String timeInterval;
        private Object inOrOut;
        private Object timeStandard;
        private Object sTime;
        private Object eTime;
        /**
         * As in the morning class, these counts default to 0 and no total is checked against its
         * parts.
         */
        private int countShould;
        private int countReal;
        private int countNo;
        private int countLate;
        private int countLeaveEarly;
        private int countAbsence;
        private int countAskForLeave;
        private int countGoOut;
        private int countAbnormalTemp;
        private Object takeRestNum;

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public Object getInOrOut() {
            return inOrOut;
        }

        public void setInOrOut(Object inOrOut) {
            this.inOrOut = inOrOut;
        }

        public Object getTimeStandard() {
            return timeStandard;
        }

        public void setTimeStandard(Object timeStandard) {
            this.timeStandard = timeStandard;
        }

        /**
         * This getter is also exposed as the bean property STime by the getter naming rule.
         */
        public Object getSTime() {
            return sTime;
        }

        public void setSTime(Object sTime) {
            this.sTime = sTime;
        }

        public Object getETime() {
            return eTime;
        }

        public void setETime(Object eTime) {
            this.eTime = eTime;
        }

        public int getCountShould() {
            return countShould;
        }

        public void setCountShould(int countShould) {
            this.countShould = countShould;
        }

        public int getCountReal() {
            return countReal;
        }

        public void setCountReal(int countReal) {
            this.countReal = countReal;
        }

        public int getCountNo() {
            return countNo;
        }

        public void setCountNo(int countNo) {
            this.countNo = countNo;
        }

        public int getCountLate() {
            return countLate;
        }

        public void setCountLate(int countLate) {
            this.countLate = countLate;
        }

        public int getCountLeaveEarly() {
            return countLeaveEarly;
        }

        public void setCountLeaveEarly(int countLeaveEarly) {
            this.countLeaveEarly = countLeaveEarly;
        }

        public int getCountAbsence() {
            return countAbsence;
        }

        public void setCountAbsence(int countAbsence) {
            this.countAbsence = countAbsence;
        }

        public int getCountAskForLeave() {
            return countAskForLeave;
        }

        public void setCountAskForLeave(int countAskForLeave) {
            this.countAskForLeave = countAskForLeave;
        }

        public int getCountGoOut() {
            return countGoOut;
        }

        public void setCountGoOut(int countGoOut) {
            this.countGoOut = countGoOut;
        }

        public int getCountAbnormalTemp() {
            return countAbnormalTemp;
        }

        public void setCountAbnormalTemp(int countAbnormalTemp) {
            this.countAbnormalTemp = countAbnormalTemp;
        }

        /**
         * Returns null when unset, unlike the int counts, which read 0.
         */
        public Object getTakeRestNum() {
            return takeRestNum;
        }

        public void setTakeRestNum(Object takeRestNum) {
            this.takeRestNum = takeRestNum;
        }
    }
}
