/*
 * Four string fields plus an int type; of these, only type selects what happens on a tap, and the
 * strings are carried as given.
 */
package com.example.smart.campus.student.entity;

/**
 * One notification row, built in code; type 2 opens the attendance screen.
 */
public class MessageNotifiesEntity {
    private String url;
    private String title;
    private String content;
    private String time;
    /**
     * An unset int reads 0, which is not the attendance value 2; no other value is given a meaning
     * here.
     */
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
