/*
 * Drag-and-swipe callback for the adapter helper library that accepts every drag move.
 */
package com.renvanix.salestls.mvp.ui.utils;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class ItemDragSwipeCallback extends ItemDragAndSwipeCallback {


    protected ItemDragSwipeCallback() {
        super(null);
    }

    /**
     * 始终允许移动
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        // Returns true without calling the base implementation, so the library's own move handling
        // does not run.
        return true;
    }

}
