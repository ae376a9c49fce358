/*
 * Maps a list of PinnedGroups onto flat adapter positions. positionList holds one PinnedPosition
 * per row: a header entry for each group, followed by one entry per child when the group is
 * expanded and has a child list. The list is rebuilt from dataList on setData, on getPositionList
 * and on every getItemCount. So toggling expanded and then notifying is enough for the counts to
 * follow. Subclasses create and bind holders by looking rows up in positionList.
 */
package com.renvanix.common.widget.pinnedheader;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens groups into one list: each group's header (view type 0), then its children (view type 1)
 * while the group is expanded.
 */
public abstract class RecyclerExpandBaseAdapter<G, C, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_CHILD = 1;

    /**
     * setData keeps the caller's list itself, not a copy.
     */
    protected List<PinnedGroup<G, C>> dataList = new ArrayList<>();
    /**
     * Example: group A (expanded, 2 children) and group B (collapsed) give [A header, A child 0, A
     * child 1, B header], which is four rows.
     */
    protected List<PinnedPosition> positionList = new ArrayList<>();

    public void setData(List<PinnedGroup<G, C>> data) {
        dataList = data;
        buildPositions();
        notifyDataSetChanged();
    }

    public List<PinnedGroup<G, C>> getData() {
        return dataList;
    }

    public List<PinnedPosition> getPositionList() {
        buildPositions();
        return positionList;
    }

    private void buildPositions() {
        positionList = new ArrayList<>();
        for (int g = 0; g < dataList.size(); g++) {
            positionList.add(new PinnedPosition(g, -1));
            PinnedGroup<G, C> group = dataList.get(g);
            if (group.isExpanded() && group.getChildItems() != null) {
                for (int c = 0; c < group.getChildItems().size(); c++) {
                    positionList.add(new PinnedPosition(g, c));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        buildPositions();
        return positionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The list is rebuilt only when the position lies past it; otherwise the list from the
        // last getItemCount is used.
        if (position >= positionList.size()) {
            buildPositions();
        }
        return positionList.get(position).isHeader() ? VIEW_TYPE_HEADER : VIEW_TYPE_CHILD;
    }

    /** The adapter position of the header of the group that holds the given position. */
    public int getHeaderPosition(int position) {
        // Walks back from the position, clamped to the last row, to the nearest header. In the
        // example above, position 2 gives 0 and position 3 gives 3. An empty list gives -1.
        for (int i = Math.min(position, positionList.size() - 1); i >= 0; i--) {
            if (positionList.get(i).isHeader()) {
                return i;
            }
        }
        return -1;
    }
}
