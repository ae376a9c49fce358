package com.example.training.mvp.event;

/**
 * Asks the training home to move to the tab whose course sort has this title.
 */
public class JumpSlideEvent {
    private String title;

    public JumpSlideEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
