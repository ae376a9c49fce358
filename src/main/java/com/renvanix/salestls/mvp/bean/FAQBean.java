/*
 * Holds one title and content pair as plain strings, read through getSTitle and getSContent.
 * Neither field is checked or trimmed, so either may be null.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * One question and answer of a product.
 */
public class FAQBean implements Serializable {
    private String sTitle;
    private String sContent;

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }
}
