package com.renvanix.teamofc.mvp.bean.wosheng;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class CourseVideoDetailsBean implements Serializable {
    private AlbumBean album;

    public AlbumBean getAlbum() {
        return album;
    }

    public static class AlbumBean implements Serializable {
    }
}
