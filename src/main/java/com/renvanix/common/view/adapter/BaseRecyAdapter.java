/*
 * Base for list adapters built on BaseQuickAdapter with the plain BaseViewHolder. Subclasses give
 * a row layout id and bind each item in convert.
 */
package com.renvanix.common.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseRecyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BaseRecyAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);

    }

    /** Removes the item at this position and its row. */
    public void removeItem(int position) {
        remove(position);
    }


}
