/*
 * Holds one step of a matter as returned by the step-list endpoint. It carries text, picture
 * records and two extra fields that the sample above does not show: a plain string list and an
 * open flag. It is Serializable, and the nested PicturesBean list can be serialized only because
 * PicturesBean is Serializable too.
 */
package com.renvanix.carematters.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class MatterSteplistBean implements Serializable {


    /**
     * iMatterId : xxxxx
     * iStepId : xxxxx
     * sName : xxxxx
     * sContent : xxxxx
     * sPictures : []
     */

    private String iMatterId;
    private String iStepId;
    private String sName;
    private String sContent;
    private List<PicturesBean> sPictures;
    private long dtCommitTime;
    /**
     * Separate from sPictures: a list of plain strings, not PicturesBean records, and nothing here
     * keeps the two in step.
     */
    private List<String> sPicList;
    /**
     * Defaults to false; its accessor pair isOpen and setOpen makes the bean property name open
     * rather than isOpen.
     */
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<String> getsPicList() {
        return sPicList;
    }

    public void setsPicList(List<String> sPicList) {
        this.sPicList = sPicList;
    }

    public String getiMatterId() {
        return iMatterId;
    }

    public void setiMatterId(String iMatterId) {
        this.iMatterId = iMatterId;
    }

    public String getiStepId() {
        return iStepId;
    }

    public void setiStepId(String iStepId) {
        this.iStepId = iStepId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public List<PicturesBean> getsPictures() {
        return sPictures;
    }

    public void setsPictures(List<PicturesBean> sPictures) {
        this.sPictures = sPictures;
    }

    public long getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(long dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }
}
