package com.renvanix.common.widget.pinnedheader;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of an expandable pinned-header list: its header item, its children and whether it is open.
 */
public class PinnedGroup<G, C> {
    private G groupItem;
    private List<C> childItems = new ArrayList<>();
    private boolean expanded;

    public G getGroupItem() {
        return groupItem;
    }

    public void setGroupItem(G groupItem) {
        this.groupItem = groupItem;
    }

    public List<C> getChildItems() {
        return childItems;
    }

    public void setChildItems(List<C> childItems) {
        this.childItems = childItems;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
