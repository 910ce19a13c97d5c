/*
 * Groups the user's schools, each with its own role list, so a picker can show the schools and
 * then the roles held in the chosen one. Instances are filled through the setters rather than read
 * from a reply, so any list left unset stays null. Roles nest inside their school, so the same
 * role key can appear under several schools.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * The user's schools and the roles held in each; built in code from the user info.
 */
public class SchoolUserEntity {
    /**
     * One entry per school; the list passed to setUserSchools is kept as is, not copied.
     */
    private List<UserSchoolsBean> userSchools;

    public List<UserSchoolsBean> getUserSchools() {
        return userSchools;
    }

    public void setUserSchools(List<UserSchoolsBean> userSchools) {
        this.userSchools = userSchools;
    }

    public static class UserSchoolsBean {
        /**
         * userId and schoolId are primitives, so an unset one reads as 0.
         */
        private int userId;
        private int schoolId;
        private String schoolName;
        /**
         * Roles belong to this school only; an unset list is null, not empty.
         */
        private List<RoleListBean> roleList;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public List<RoleListBean> getRoleList() {
            return roleList;
        }

        public void setRoleList(List<RoleListBean> roleList) {
            this.roleList = roleList;
        }

        /**
         * identityTypeName holds the role key; selected is the picker's local state.
         */
        public static class RoleListBean {
            private int roleId;
            private String roleName;
            private String identityTypeName;
            /**
             * False on creation; code that marks one role must clear the others itself, since
             * nothing here does it.
             */
            private boolean selected;

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getIdentityTypeName() {
                return identityTypeName;
            }

            public void setIdentityTypeName(String identityTypeName) {
                this.identityTypeName = identityTypeName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
