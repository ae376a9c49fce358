package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class PermissionsDetailsBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
