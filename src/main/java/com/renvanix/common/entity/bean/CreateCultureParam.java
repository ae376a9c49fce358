package com.renvanix.common.entity.bean;

import com.google.gson.Gson;

/**
 * A team-culture post: title, content, cover, images and where it came from. toString() is the
 * JSON body that is sent.
 */
public class CreateCultureParam {

    private String sTitle;
    private String sContent;
    private String sFaceImg;
    private String sImgSet;
    private String from;

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public void setsImgSet(String sImgSet) {
        this.sImgSet = sImgSet;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
