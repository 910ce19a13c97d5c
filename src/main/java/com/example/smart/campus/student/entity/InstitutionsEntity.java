package com.example.smart.campus.student.entity;

/**
 * Organisation list; each row carries a local selection flag that is not part of the reply.
 */
public class InstitutionsEntity {
    public static class DataBean {
        private String orgName;
        /**
         * selected starts false on every new object, so a list rebuilt from a fresh reply loses
         * the user's choice.
         */
        private boolean selected;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
