package com.example.training.mvp.bean;

/**
 * Answer of /api/v5/course/auth: a play token for the section's media, or an empty token with a
 * url that is played directly.
 */
public class AuthorizeTokenBean {
    private String token;
    private String url;

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
