/*
 * Serializable honor entry with an id, a title and a year, all strings. CardDetailBean holds a
 * list of these under the JSON key honor.
 */
package com.renvanix.common.entity.bean;

import java.io.Serializable;

public class HonorUserBean implements Serializable{

    private String iHonorId;
    private String sHonorTitle;
    /**
     * The year is text, so sorting it compares characters, not numbers.
     */
    private String dtYear;

    public String getsHonorTitle() {
        return sHonorTitle;
    }

    public void setsHonorTitle(String sHonorTitle) {
        this.sHonorTitle = sHonorTitle;
    }

    public String getDtYear() {
        return dtYear;
    }

    public void setDtYear(String dtYear) {
        this.dtYear = dtYear;
    }

    public String getiHonorId() {
        return iHonorId;
    }

    public void setiHonorId(String iHonorId) {
        this.iHonorId = iHonorId;
    }
}
