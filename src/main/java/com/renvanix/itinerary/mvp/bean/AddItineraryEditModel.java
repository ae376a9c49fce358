/*
 * Mutable holder of three Strings (title, hitString and text), set through the constructor and
 * replaceable through setters, with no validation, so any may be null.
 */
package com.renvanix.itinerary.mvp.bean;

public class AddItineraryEditModel {

    private String title;
    private String hitString;
    private String text;

    /**
     * Arguments are stored in declaration order: title, hitString, then text.
     */
    public AddItineraryEditModel(String title, String hitString, String text) {
        this.title = title;
        this.hitString = hitString;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHitString() {
        return hitString;
    }

    public void setHitString(String hitString) {
        this.hitString = hitString;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
