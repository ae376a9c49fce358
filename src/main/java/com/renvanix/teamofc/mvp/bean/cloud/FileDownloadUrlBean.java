package com.renvanix.teamofc.mvp.bean.cloud;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class FileDownloadUrlBean implements Serializable {
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
