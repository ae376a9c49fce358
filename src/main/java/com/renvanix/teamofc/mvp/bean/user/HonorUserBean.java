/*
 * Holds one honor entry: id, year and title, all strings. UserBusinessCardBean keeps a list of
 * these; the class is Serializable, so every field type must stay serializable, as String is.
 */
package com.renvanix.teamofc.mvp.bean.user;

import java.io.Serializable;

public class HonorUserBean implements Serializable {

    private String iHonorId;
    private String dtYear;
    private String sHonorTitle;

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
