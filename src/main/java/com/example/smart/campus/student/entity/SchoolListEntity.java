package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Schools or education bureaus of an area, for the login picker.
 */
public class SchoolListEntity {
    /**
     * Null until set, so callers of getData() must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive, so an org sent without an id reads as 0.
         */
        private int orgId;
        private String orgName;
        /**
         * Null when never set, so check it before calling getSysSchool().getSchoolId().
         */
        private SysSchoolBean sysSchool;
        /**
         * Local picker state, not part of the reply. Public because the login screen reads the
         * field directly as well as through isSelected().
         */
        public boolean isSelected;

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public SysSchoolBean getSysSchool() {
            return sysSchool;
        }

        public void setSysSchool(SysSchoolBean sysSchool) {
            this.sysSchool = sysSchool;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Writes the same public field the login screen reads directly, so both ways of reading
         * agree.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public static class SysSchoolBean {
            private int schoolId;

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }
        }
    }
}
