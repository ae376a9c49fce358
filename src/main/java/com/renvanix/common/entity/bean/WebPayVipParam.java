package com.renvanix.common.entity.bean;

/**
 * The pageRedirectString JSON that an H5 page reads: the page url, its data, app version, token and language.
 */
public class WebPayVipParam {

    private String url;
    private Object data;
    private String ver;
    private String token;
    private String lang;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(Object data) {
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
}
