package com.renvanix.salestls.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class ItemDragAndSwipeCallbacks extends ItemDragAndSwipeCallback {
    /**
     * Accepts every move, whatever the target row is.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return true;
    }

    protected ItemDragAndSwipeCallbacks() {
        super(null);
    }
}
