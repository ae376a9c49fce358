/*
 * Holds a list of attrLabels and a list of rows in valueItems. Nothing here checks that row
 * lengths match attrLabels, so any pairing by position is left to callers.
 */
package com.renvanix.teamofc.mvp.bean.recruit;

import java.util.List;

public class RegistrationListBean {


    private List<String> attrLabels;
    private List<List<String>> valueItems;

    public List<String> getAttrLabels() {
        return attrLabels;
    }

    public void setAttrLabels(List<String> attrLabels) {
        this.attrLabels = attrLabels;
    }

    public List<List<String>> getValueItems() {
        return valueItems;
    }

    public void setValueItems(List<List<String>> valueItems) {
        this.valueItems = valueItems;
    }
}
