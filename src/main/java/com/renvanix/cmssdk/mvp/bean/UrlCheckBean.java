package com.renvanix.cmssdk.mvp.bean;

/**
 * The crawler's answer for an outside article link: the site it comes from and its domain.
 */
public class UrlCheckBean {
    private String siteName;
    private String siteDomain;
    private String siteLogo;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteDomain() {
        return siteDomain;
    }

    public void setSiteDomain(String siteDomain) {
        this.siteDomain = siteDomain;
    }

    public String getSiteLogo() {
        return siteLogo;
    }

    public void setSiteLogo(String siteLogo) {
        this.siteLogo = siteLogo;
    }
}
