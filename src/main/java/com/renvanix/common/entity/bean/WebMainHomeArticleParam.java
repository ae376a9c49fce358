package com.renvanix.common.entity.bean;

/**
 * The pageRedirectString JSON that opens a news article page: the page url, the article id,
 * app version, token and language.
 */
public class WebMainHomeArticleParam {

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

        private int iNewsId;

        public DataBean(int iNewsId) {
            this.iNewsId = iNewsId;
        }
    }
}
