package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class SharedBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
