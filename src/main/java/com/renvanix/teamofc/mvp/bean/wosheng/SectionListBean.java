/*
 * One section of a course album: title, duration, detail, playUrl, coverImg, thumbnail and ak, the
 * ints freeType and isBuy, and the booleans playing and needHeigh. playing, isBuy and needHeigh
 * have setters, so these can be changed on a parsed object. All other fields are read-only.
 */
package com.renvanix.teamofc.mvp.bean.wosheng;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class SectionListBean implements Serializable {
    /**
     * A boolean missing from the JSON stays false, so a section starts with playing false unless
     * the reply sets it.
     */
    private boolean playing;
    private int freeType;
    private int isBuy;
    private String sectionTitle;
    private String sectionDuration;
    private int id;
    private String playUrl;
    private String ak;
    private String coverImg;
    private String thumbnail;
    private String sectionDetail;
    private boolean needHeigh;

    public boolean isPlaying() {
        return playing;
    }

    public int getFreeType() {
        return freeType;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSectionDuration() {
        return sectionDuration;
    }

    public int getId() {
        return id;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getAk() {
        return ak;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSectionDetail() {
        return sectionDetail;
    }

    /**
     * Overwrites the parsed value; the album's own isBuy in CourseVideoDetailsBean is not touched.
     */
    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setNeedHeigh(boolean needHeigh) {
        this.needHeigh = needHeigh;
    }

    public boolean isNeedHeigh() {
        return needHeigh;
    }
}
