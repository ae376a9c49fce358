package com.renvanix.teamofc.mvp.bean.wosheng;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class MyTrainingOrderBean implements Serializable {
    private String albumTitle;
    private String image;
    private String totalEpisode;
    private int mediaType;
    private String albumId;

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getImage() {
        return image;
    }

    public String getTotalEpisode() {
        return totalEpisode;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getAlbumId() {
        return albumId;
    }
}
