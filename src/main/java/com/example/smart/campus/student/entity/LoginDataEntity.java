package com.example.smart.campus.student.entity;

/**
 * Data of the login reply: the token sent with later requests.
 */
public class LoginDataEntity {
    /**
     * The underscore name matches the reply key access_token; renaming it breaks the mapping.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
