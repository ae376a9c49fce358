/*
 * Parameters for sharing an article; extending BaseParam gives it a toString that renders the
 * fields as JSON. Each String getter returns an empty string in place of null, but the fields
 * themselves keep null. Gson builds its JSON from the fields and by default leaves out null ones,
 * so toString can omit keys that the getters report as empty.
 */
package com.renvanix.common.entity.bean;

public class CreateShareArticlesParam extends BaseParam{
    /**
     * 分享文章标题
     */
    private String sTitle;
    /**
     * 分享文章内容
     */
    private String sContent;
    /**
     * 文章内容类型
     */
    private String action;
    /***
     * 文章链接
     */
    private String sLinks;
    /**
     * 封面图片地址
     */
    private String sFaceImg;
    /**
     * 文章id
     */
    private int iNewsId;

    /**
     * Example: after setsTitle(null), getsTitle returns an empty string while the field, and so
     * the JSON, still hold null.
     */
    public String getsTitle() {
        return sTitle == null ? "" : sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsContent() {
        return sContent == null ? "" : sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getsLinks() {
        return sLinks == null ? "" : sLinks;
    }

    public void setsLinks(String sLinks) {
        this.sLinks = sLinks;
    }

    public String getsFaceImg() {
        return sFaceImg == null ? "" : sFaceImg;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    /**
     * An int, so it reads 0 when never set and needs no null fallback.
     */
    public int getiNewsId() {
        return iNewsId;
    }

    public void setiNewsId(int iNewsId) {
        this.iNewsId = iNewsId;
    }
}
