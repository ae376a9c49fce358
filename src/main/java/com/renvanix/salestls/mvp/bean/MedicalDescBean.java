package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * One description tab (title and HTML) of a medical service.
 */
public class MedicalDescBean implements Serializable {
    private String sTitle;
    private String sContent;

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }
}
