/*
 * Serializable holder for one album: an id, a title, a numeric commit time and a list of image
 * entries, plus two separate string lists. The getters return the stored lists themselves, not
 * copies. Nothing in this class fills the string lists from picList or keeps them in step with it.
 */
package com.renvanix.common.entity.bean;

import java.io.Serializable;
import java.util.List;

public class CardAlbumBean implements Serializable {

    /**
     * Filled only through its setter; its size and order have no link to picList here.
     */
    private List<String> stringList;

    private List<String> stringThumbnail;

    public List<String> getStringThumbnail() {
        return stringThumbnail;
    }

    public void setStringThumbnail(List<String> stringThumbnail) {
        this.stringThumbnail = stringThumbnail;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    private String iAlbumId;
    private String sTitle;
    /**
     * A long here, while each CardAlbumImageListBean keeps its commit time as a String.
     */
    private long dtCommitTime;
    /**
     * Each element describes one image of this album.
     */
    private List<CardAlbumImageListBean> picList;

    public String getiAlbumId() {
        return iAlbumId;
    }

    public void setiAlbumId(String iAlbumId) {
        this.iAlbumId = iAlbumId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public long getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(long dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public List<CardAlbumImageListBean> getPicList() {
        return picList;
    }

    public void setPicList(List<CardAlbumImageListBean> picList) {
        this.picList = picList;
    }


}
