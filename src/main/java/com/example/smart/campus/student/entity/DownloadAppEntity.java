/*
 * Unwraps a version-check reply through two levels, data then records, to reach the version rows.
 * A reader taking records.get(0) must first handle a null data, a null records list or an empty
 * list, or it throws.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Latest app version page; records[0] holds the newest version and its download URL.
 */
public class DownloadAppEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * versionCode is compared with the installed version name; isEnforce asks for a
         * forced update.
         */
        public static class RecordsBean {
            /**
             * versionCode is a string, so comparing it with the installed version name is text
             * work. For example, "1.10".compareTo("1.9") is negative, so ordering the versions as
             * text gives the wrong answer, while an equality check is unaffected.
             */
            private String versionCode;
            /**
             * The boolean field is named isEnforce, which is why its getter reads isIsEnforce;
             * renaming the field would break the key mapping, as for the other fields here.
             */
            private boolean isEnforce;
            private String downloadUrl;

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }

            public boolean isIsEnforce() {
                return isEnforce;
            }

            public void setIsEnforce(boolean isEnforce) {
                this.isEnforce = isEnforce;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }
    }
}
