/*
 * Mirrors the reply shape: an int status code beside a list of nested row objects. Every row
 * value, the level included, stays a string, so any ordering or comparison of levels is left to
 * the reader.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Black list reply: each row is a person with a warning level, the reason and a photo URL.
 */
public class BlackListEntity {
    private int code;
    /**
     * Null until setRows is called or a mapper fills it, so guard it before looping.
     */
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String name;
        /**
         * level is text, so comparing two levels means matching or parsing the strings.
         */
        private String level;
        private String description;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
