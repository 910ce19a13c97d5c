package com.example.smart.campus.student.entity;

/**
 * Data of a /file/uploadFile reply: where the uploaded file can be loaded from.
 */
public class UploadingAvatarEntity {
    /**
     * Null when the upload reply carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
