/*
 * Pairs a sub-category id with its name, both stored as strings, so ids compare as text rather
 * than as numbers. Neither field is checked.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * A sub-category of a product scope.
 */
public class SubItemsOfScopeBean implements Serializable {
    private String itemId;
    private String itemName;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
