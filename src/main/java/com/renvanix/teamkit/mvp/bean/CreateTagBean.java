/*
 * Carries the id of a tag made by CardApi.createTag, the value deleteTag later takes as iTagId.
 */
package com.renvanix.teamkit.mvp.bean;

public class CreateTagBean {

    private String iTagId;

    public String getiTagId() {
        return iTagId;
    }

    public void setiTagId(String iTagId) {
        this.iTagId = iTagId;
    }
}
