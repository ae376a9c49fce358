package com.renvanix.common.entity.bean;

/**
 * The pageRedirectString JSON that opens a banner article page: the page url, the article (by id,
 * or by link and check time), app version, token and language.
 */
public class WebCarouselMapArticleParam {

    private String url;
    private DataBean data;
    private String ver;
    private String token;
    private String lang;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public static class DataBean {

        private String url;
        private String dtCheckTime;
        private int iBannerArticleId;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setDtCheckTime(String dtCheckTime) {
            this.dtCheckTime = dtCheckTime;
        }

        public void setiBannerArticleId(int iBannerArticleId) {
            this.iBannerArticleId = iBannerArticleId;
        }
    }
}
