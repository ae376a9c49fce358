/*
 * Base RecyclerView adapter that holds one OnTreeNodeClickListener, set through
 * setOnTreeNodeClickListener. Rows and binding are left to subclasses.
 */
package com.renvanix.teamofc.mvp.widget.node;

import android.support.v7.widget.RecyclerView;

/**
 * <p/>
 * 用户操作树的列表适配器  在recyclerView基础上 添加了可以操作树的点击方法
 *
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnTreeNodeClickListener clickListener;

    public TreeRecyclerAdapter() {
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.clickListener = onTreeNodeClickListener;
    }
}
