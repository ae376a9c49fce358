/*
 * The detail reply for one course: a single album object with title, detail text, coverImg,
 * episode count, price, click count, an int isBuy and its sections. Each section is a
 * SectionListBean, the class whose playing and isBuy setters allow per-section changes after
 * parsing.
 */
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
        private String albumTitle;
        private String albumDetail;
        private String coverImg;
        private String totalEpisode;
        private int bidPrice;
        private int clickNum;
        /**
         * Album-level isBuy is a separate field from each SectionListBean's own isBuy, and this
         * class does nothing to keep them in step.
         */
        private int isBuy;
        private List<SectionListBean> sectionList;

        public String getAlbumTitle() {
            return albumTitle;
        }

        public String getAlbumDetail() {
            return albumDetail;
        }

        public String getCoverImg() {
            return coverImg;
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

        public int getIsBuy() {
            return isBuy;
        }

        public List<SectionListBean> getSectionList() {
            return sectionList;
        }
    }
}
