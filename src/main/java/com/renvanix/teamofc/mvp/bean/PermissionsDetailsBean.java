/*
 * Title and content are fixed at construction: the class has getters but no setters, and either
 * value is null if the constructor got null.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One titled paragraph of the assistant permissions page.
 */
public class PermissionsDetailsBean implements Serializable {
    private String title;
    private String content;

    public PermissionsDetailsBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
