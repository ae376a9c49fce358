package com.renvanix.teamofc.mvp.event;

/**
 * Asks the audio player to play a section: its id and its position in the catalogue.
 */
public class SwitchAudioEvent {
    private int sectionId;
    private int position;

    public SwitchAudioEvent(int sectionId, int position) {
        this.sectionId = sectionId;
        this.position = position;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getPosition() {
        return position;
    }
}
