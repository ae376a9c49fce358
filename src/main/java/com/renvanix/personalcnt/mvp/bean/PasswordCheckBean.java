package com.renvanix.personalcnt.mvp.bean;

/**
 * Answer of the withdrawal password check: the token that the address is then saved with.
 */
public class PasswordCheckBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
