/*
 * Holds the fields of one audio track. The constructor sets them once, and the getters only read
 * them, so an instance never changes after it is built.
 */
package com.renvanix.common.utils.musictool.model;

/**
 * One audio track: its album (bigId), section id, title, cover, thumbnail, duration, media URL and description.
 */
public class Music {

    private String bigId;
    private int id;
    private String title;
    private String coverImg;
    private String thumbnail;
    private String duration;
    private String path;
    private String html;

    /**
     * Arguments come in the same order as the fields. The section id is the only int; the duration
     * is kept as the text it was given, with no parsing.
     */
    public Music(String bigId, int id, String title, String coverImg, String thumbnail, String duration, String path, String html) {
        this.bigId = bigId;
        this.id = id;
        this.title = title;
        this.coverImg = coverImg;
        this.thumbnail = thumbnail;
        this.duration = duration;
        this.path = path;
        this.html = html;
    }

    public String getBigId() {
        return bigId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getHtml() {
        return html;
    }
}
