package com.renvanix.common.widget.pinnedheader;

/**
 * Where a flat adapter position falls: its group, and its child index (-1 for the group header).
 */
public class PinnedPosition {
    private final int groupPosition;
    private final int childIndex;

    public PinnedPosition(int groupPosition, int childIndex) {
        this.groupPosition = groupPosition;
        this.childIndex = childIndex;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public int getChildPosition() {
        return childIndex;
    }

    public boolean isHeader() {
        return childIndex < 0;
    }
}
