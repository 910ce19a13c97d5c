/*
 * Maps the signed-in user's profile: code and msg give the outcome, and user holds the id, uuid,
 * names, sex, department and role list. The nested UserBean is also serialised on its own, so its
 * fields are both what the reply fills and what another screen reads back, and renaming a field
 * changes both at once. RolesBean is mutable through setRoleKey, so a caller can replace a key
 * after parsing and before the roles are used.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Reply of system/user/getInfo: the signed-in user with department and roles.
 */
public class UserInfoEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no user object; check it before reading nested fields.
     */
    private UserBean user;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The user part; also passed between screens as JSON on its own.
     */
    public static class UserBean {
        /**
         * A primitive int, so a missing id reads as 0; userUuid is a separate String identifier.
         */
        private int userId;
        private String userUuid;
        private String userName;
        private String nickName;
        private String sex;
        /**
         * dept and roles are both null when absent, and an empty roles list is a different case
         * from a missing one.
         */
        private DeptBean dept;
        private List<RolesBean> roles;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public DeptBean getDept() {
            return dept;
        }

        public void setDept(DeptBean dept) {
            this.dept = dept;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        public static class DeptBean {
            private String deptName;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }

        /**
         * One role; roleKey is rewritten to "teacher" for roles the app does not know.
         */
        public static class RolesBean {
            /**
             * The setter lets the key be replaced after parsing; once it is replaced, this object
             * no longer holds the key the server sent.
             */
            private String roleKey;
            private String roleName;

            public String getRoleKey() {
                return roleKey;
            }

            public void setRoleKey(String roleKey) {
                this.roleKey = roleKey;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }
}
