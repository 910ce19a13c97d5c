/*
 * Maps the teachers who have no attendance record for a slot: code and msg give the outcome, and
 * each RowsBean describes one teacher by name, subject, department text, roles, position and
 * userUuid. Rows also carry a select flag that the server does not send, so the same objects serve
 * as the model behind a checkable list.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Teachers without attendance in a slot (teacher_recent/listno); code comes as text.
 */
public class TeacherStatisticsNoAttentEntity {
    private String code;
    private String msg;
    private List<RowsBean> rows;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * select is the screen's own checkbox state, not sent by the server.
     */
    public static class RowsBean {
        private String name;
        private String teachingSubject;
        /**
         * deptIdStr and roles are single strings, not lists; any split into separate ids or roles
         * happens outside this class.
         */
        private String deptIdStr;
        private String roles;
        private String position;
        /**
         * userUuid is the only field here that can tell apart two teachers with the same name.
         */
        private String userUuid;
        /**
         * A primitive boolean, so every row starts unchecked (false) after parsing, and toggling
         * it changes only this object.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeachingSubject() {
            return teachingSubject;
        }

        public void setTeachingSubject(String teachingSubject) {
            this.teachingSubject = teachingSubject;
        }

        public String getDeptIdStr() {
            return deptIdStr;
        }

        public void setDeptIdStr(String deptIdStr) {
            this.deptIdStr = deptIdStr;
        }

        public String getRoles() {
            return roles;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
