/*
 * Holds one share link as a string. The bean does no checking, so an empty or null link is passed
 * on as is.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * Share link of a product comparison.
 */
public class ProductShareLinkBean implements Serializable {
    private String shareLink;

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
