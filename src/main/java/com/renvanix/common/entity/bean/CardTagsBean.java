/*
 * Serializable tag on a card, holding an id, a name, an int praise count and a praise status kept
 * as a string.
 */
package com.renvanix.common.entity.bean;

import java.io.Serializable;

public class CardTagsBean implements Serializable {

    private String iTagId;
    private String sTagName;
    private int iPraiseCnt;
    //0未点赞  1表示已点赞
    private String praiseStatus;

    public String getiTagId() {
        return iTagId;
    }

    public void setiTagId(String iTagId) {
        this.iTagId = iTagId;
    }

    public String getsTagName() {
        return sTagName;
    }

    public void setsTagName(String sTagName) {
        this.sTagName = sTagName;
    }

    public int getiPraiseCnt() {
        return iPraiseCnt;
    }

    /**
     * Sets only the count; praiseStatus is separate and must be set on its own call.
     */
    public void setiPraiseCnt(int iPraiseCnt) {
        this.iPraiseCnt = iPraiseCnt;
    }

    /**
     * The status is a String, so compare it with the text "0" or "1" using equals. Comparing it
     * with an int will not work, and a status never set reads null.
     */
    public String getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(String praiseStatus) {
        this.praiseStatus = praiseStatus;
    }
}
