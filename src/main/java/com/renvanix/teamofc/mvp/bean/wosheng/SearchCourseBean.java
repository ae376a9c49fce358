/*
 * One course search hit: title, author, episode count as a String, int price and click count,
 * thumbnail, an int mediaType and a String id. Only getters exist, so the class offers no way to
 * change values after parsing, and missing numbers read 0.
 */
package com.renvanix.teamofc.mvp.bean.wosheng;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class SearchCourseBean implements Serializable {
    private String title;
    private String author;
    private String totalEpisode;
    private int bidPrice;
    private String thumbnail;
    private int clickNum;
    private int mediaType;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getTotalEpisode() {
        return totalEpisode;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getId() {
        return id;
    }
}
