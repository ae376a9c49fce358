package com.renvanix.carematters.mvp.bean;

/**
 * An edited step posted back from the step editor: its name, content, pictures and its position
 * in the matter's step list.
 */
public class MattersItemBean {

    private String sName;
    private String sContent;
    private String[] sPictures;
    private int position;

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

    public String[] getsPictures() {
        return sPictures;
    }

    public void setsPictures(String[] sPictures) {
        this.sPictures = sPictures;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
