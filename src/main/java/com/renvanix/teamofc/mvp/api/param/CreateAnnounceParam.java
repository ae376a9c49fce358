/*
 * Fields are set one by one, but the class has no getters, so the shown code never reads them
 * back. The release time is a long, while the type is an int.
 */
package com.renvanix.teamofc.mvp.api.param;

/**
 * What the announcement form holds: type, title, content and release time.
 */
public class CreateAnnounceParam {
    private int iType;
    private String sTitle;
    private String sContent;
    private long dtReleaseTime;

    public void setiType(int iType) {
        this.iType = iType;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public void setDtReleaseTime(long dtReleaseTime) {
        this.dtReleaseTime = dtReleaseTime;
    }
}
