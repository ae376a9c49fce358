/*
 * Serializable entry for one album image, with its id, a file id, the owning album id, a commit
 * time, a full URL and a thumbnail, all held as strings with plain accessors.
 */
package com.renvanix.common.entity.bean;

import java.io.Serializable;

public class CardAlbumImageListBean implements Serializable {

    private String iPicId;

    private String sThumbnail;


    public String getsThumbnail() {
        return sThumbnail;
    }

    public void setsThumbnail(String sThumbnail) {
        this.sThumbnail = sThumbnail;
    }

    public String getiPicId() {
        return iPicId;
    }

    public void setiPicId(String iPicId) {
        this.iPicId = iPicId;
    }

    public String getiFileId() {
        return iFileId;
    }

    public void setiFileId(String iFileId) {
        this.iFileId = iFileId;
    }

    public String getiAlbumId() {
        return iAlbumId;
    }

    public void setiAlbumId(String iAlbumId) {
        this.iAlbumId = iAlbumId;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    private String iFileId;
    /**
     * Points back to the album, and is a String like CardAlbumBean's iAlbumId, so the two compare
     * with equals.
     */
    private String iAlbumId;
    /**
     * Text here, although CardAlbumBean stores its commit time as a long.
     */
    private String dtCommitTime;
    private String sUrl;
}
