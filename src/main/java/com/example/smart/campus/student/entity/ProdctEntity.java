package com.example.smart.campus.student.entity;

/**
 * One item of the paged home grid: a name and an image URL.
 */
public class ProdctEntity {
    private String name;
    /**
     * url is the image shown with name; both are stored unchanged.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
