package com.renvanix.cmssdk.mvp.bean;

/**
 * A collected product row: its title, its content line and whether it is collected ("1").
 */
public class ProductsListBean {
    private String title;
    private String content;
    private String isCollection;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIsCollection() {
        return isCollection;
    }
}
