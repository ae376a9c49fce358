/*
 * Carries a section id, a media id and a name as one mutable value object. The string getters give
 * back an empty string in place of null, so readers need no null check, while the constructor and
 * setters store whatever they receive, null included.
 */
package com.example.training.mvp.event;

public class GetVideoEvent {
    private int iSectionId;
    private String sMediaId;
    private String sName;

    public GetVideoEvent(int iSectionId, String sMediaId, String sName) {
        this.sMediaId = sMediaId;
        this.iSectionId = iSectionId;
        this.sName = sName;
    }

    public int getiSectionId() {
        return iSectionId;
    }

    public void setiSectionId(int iSectionId) {
        this.iSectionId = iSectionId;
    }

    public String getsMediaId() {
        // A null media id, whether from the constructor or the setter, reads back as "".
        if (sMediaId == null) {
            return "";
        }
        return sMediaId;
    }

    public void setsMediaId(String sMediaId) {
        this.sMediaId = sMediaId;
    }

    public String getsName() {
        if (sName == null) {
            return "";
        }
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
