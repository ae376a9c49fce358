/*
 * Holds one evaluation risk row as plain strings. Key, value and price are single texts, and lab
 * holds the tag strings as an array.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * One risk row of an evaluation report: title, text, amount and tags.
 */
public class EvaRiskBase implements Serializable {
    private String key;
    private String value;
    private String price;
    /**
     * The getter and setter pass this array reference itself, so a caller's later changes to it
     * show up in the bean.
     */
    private String[] lab;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String[] getLab() {
        return lab;
    }

    public void setLab(String[] lab) {
        this.lab = lab;
    }
}
