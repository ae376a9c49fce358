/*
 * After each list draw, finds the group header of the first visible row of a
 * RecyclerExpandBaseAdapter and paints a copy of it at the top of the list. It keeps one private
 * ViewHolder of the header type and rebinds it only when the header position changes. A data
 * observer on the current adapter resets the cached position on any change, so the next draw
 * rebinds. When the list is a PinnedHeaderRecyclerView, it is told the pinned position and height
 * so it can route taps.
 */
package com.renvanix.common.widget.pinnedheader;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the header of the group at the top of the list over the list while it scrolls.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Never attached to the RecyclerView; it is measured, laid out and drawn by hand in
     * onDrawOver.
     */
    private RecyclerView.ViewHolder headerHolder;
    /**
     * -1 means no header is bound, so the next draw binds one.
     */
    private int headerPosition = -1;
    private RecyclerView.Adapter observedAdapter;
    /**
     * Any data change may move or alter the header, so each callback drops the cached position.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            headerPosition = -1;
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof RecyclerExpandBaseAdapter) || parent.getChildCount() == 0) {
            return;
        }
        RecyclerExpandBaseAdapter adapter = (RecyclerExpandBaseAdapter) parent.getAdapter();
        // When the list's adapter is swapped, the observer moves to the new adapter so the old one
        // stops resetting the cache, and the header is rebound.
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            headerPosition = -1;
        }
        // The topmost laid-out child; its adapter position can be NO_POSITION while the data is
        // being updated.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION || first >= adapter.getItemCount()) {
            return;
        }
        // A negative result means no header lies at or before the first row, so nothing is pinned.
        int header = adapter.getHeaderPosition(first);
        if (header < 0) {
            return;
        }
        // Created on the first draw that has a header and reused after that.
        if (headerHolder == null) {
            headerHolder = adapter.createViewHolder(parent, RecyclerExpandBaseAdapter.VIEW_TYPE_HEADER);
        }
        if (header != headerPosition) {
            adapter.bindViewHolder(headerHolder, header);
            headerPosition = header;
        }
        View view = headerHolder.itemView;
        // The width is fixed to the list width and the height is left free, so the header takes
        // its natural height; laying it out at 0,0 puts it at the top of the canvas.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (parent instanceof PinnedHeaderRecyclerView) {
            ((PinnedHeaderRecyclerView) parent).setPinnedHeader(header, view.getMeasuredHeight());
        }
        // Saving and restoring the canvas keeps any state the header's drawing changes from
        // leaking into later drawing.
        c.save();
        view.draw(c);
        c.restore();
    }
}
