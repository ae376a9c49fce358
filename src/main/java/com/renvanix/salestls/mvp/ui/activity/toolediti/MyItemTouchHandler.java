/*
 * Drives drag-to-reorder and swipe-to-dismiss for a RecyclerView by answering ItemTouchHelper
 * callbacks and passing every data change to the ItemTouchAdapterImpl held in the adapter field.
 * getMovementFlags picks the allowed directions from the layout manager. onMove shifts the dragged
 * item one slot at a time through the adapter and then announces a single move, while onSwiped
 * hands the removal to the adapter. The drawing hooks fade a row as it is swiped and tint the
 * selected row, and clearView removes the tint when the gesture ends. Whether drags start on long
 * press, and whether swipes are allowed, is asked of the adapter each time.
 */
package com.renvanix.salestls.mvp.ui.activity.toolediti;

import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

public class MyItemTouchHandler extends ItemTouchHelper.Callback {

    /**
     * Receives onItemMove and onItemSwiped, and its notify calls refresh the list. Almost every
     * callback below dereferences it, so it must be assigned before the helper receives touches.
     */
    ItemTouchAdapterImpl adapter;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //GridLayoutManager和StaggeredGridLayoutManager支持上下左右拖拽
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            //支持LinearLayoutManager拖拽
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        //侧滑删除
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        // makeMovementFlags packs the drag and swipe directions together. START and END are
        // relative to layout direction, so a swipe either way dismisses the row.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Rows of different view types never trade places. Returning false tells ItemTouchHelper
        // the move did not happen, and no data is touched.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        //数据交换
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // The item bubbles one slot per step. Moving from 2 to 5 calls onItemMove(2,3), then
        // (3,4), then (4,5), so each item in between shifts back by one. Moving from 5 to 2 walks
        // 5→4, 4→3 and 3→2. Equal positions take no steps.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                adapter.onItemMove(i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                adapter.onItemMove(i, i - 1);
            }
        }
        // One notify covers the whole span, and returning true tells ItemTouchHelper that the
        // holder now sits at the target position.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter drops the data first, and the removal is then announced for the position
        // read again from the holder.
        adapter.onItemSwiped(viewHolder.getAdapterPosition());
        adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with swipe distance. On a 400px-wide row, dX = -100 gives 1 -
            // 100/400 = 0.75, and a full-width swipe reaches 0. Math.abs makes both directions
            // fade alike.
            final float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            //透明度随着滑动的距离改变
            viewHolder.itemView.setAlpha(alpha);
            //item跟随滑动平移
            viewHolder.itemView.setTranslationX(dX);
        }
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Blue marks a dragged row and red a swiped one. Any other state, including idle, leaves
        // the background alone before super keeps the helper's own selection handling.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setBackgroundColor(Color.BLUE);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            viewHolder.itemView.setBackgroundColor(Color.RED);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Transparent clears the highlight set in onSelectedChanged once the gesture ends.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Delegated so that each adapter subclass can switch the gesture off, as
        // TouTiaoTwoMyAdapter does for swipes.
        return adapter.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return adapter.isItemViewSwipeEnabled();
    }

    /**
     * Base adapter the handler talks to. Both gestures default to enabled, and subclasses must
     * apply moves and swipe removals to their own data.
     */
    public static abstract class ItemTouchAdapterImpl extends RecyclerView.Adapter {

        protected boolean isLongPressDragEnabled() {
            return true;
        }

        protected boolean isItemViewSwipeEnabled() {
            return true;
        }

        public abstract void onItemSwiped(int position);

        /**
         * onMove only ever passes adjacent positions, one call per slot crossed.
         */
        public abstract void onItemMove(int fromPosition, int toPosition);

    }
}
