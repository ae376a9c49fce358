/*
 * A mutable pair of an int imag and a String text, filled through setters.
 */
package com.renvanix.common.entity.bean;

/**
 * An icon with a label.
 */
public class ImageTextBean {

    private int imag;
    private String text;

    public int getImag() {
        return imag;
    }

    public void setImag(int imag) {
        this.imag = imag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
