/*
 * Read-only holder for a socket message. mold stays 0 and body stays null when the message leaves
 * them out.
 */
package com.renvanix.personalcnt.mvp.bean;

/**
 * A socket message: {mold, body: {type}}.
 */
public class MoldBean {
    private int mold;
    private BodyBean body;

    public int getMold() {
        return mold;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
