package com.example.training.mvp.event;

/**
 * Tells the course-type dialog which sort title is now selected.
 */
public class ChangeTitleTypeEvent {
    private String title;

    public String getTitle() {
        return title;
    }
}
