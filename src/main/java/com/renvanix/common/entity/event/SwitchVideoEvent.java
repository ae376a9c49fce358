package com.renvanix.common.entity.event;

/**
 * Switch the player to another section of the course.
 */
public class SwitchVideoEvent {

    private int sectionId;

    public SwitchVideoEvent(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getSectionId() {
        return sectionId;
    }
}
