/*
 * A course list reply: albumList holds one AlbumListBean per album, with its id, title, author,
 * episode count, price, click count, media type and two image fields. Fields absent from the JSON
 * keep Gson defaults, so ints read 0 and Strings null. albumList itself is null, not empty, when
 * its key is missing.
 */
package com.renvanix.teamofc.mvp.bean.wosheng;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class CourseListDetailsBean implements Serializable {
    private List<AlbumListBean> albumList;

    public List<AlbumListBean> getAlbumList() {
        return albumList;
    }

    public static class AlbumListBean implements Serializable {
        private int id;
        private String albumTitle;
        private String author;
        private String totalEpisode;
        private int bidPrice;
        private int clickNum;
        /**
         * mediaType is a String here while id is an int, the reverse of SearchCourseBean.
         */
        private String mediaType;
        private String coverImg;
        private String thumbnailNew;

        public int getId() {
            return id;
        }

        public String getAlbumTitle() {
            return albumTitle;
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

        public int getClickNum() {
            return clickNum;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getThumbnailNew() {
            return thumbnailNew;
        }
    }
}
