/*
 * Shows a grid of images, one per string in the data list, each loaded by Glide from that string
 * into iv_squares.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamkit.bcard.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 备注：图片列表
 */
public class SquaresImageAdapter extends BaseRecyAdapter<String> {

    public SquaresImageAdapter(int recyItemLayoutId, List<String> data) {
        super(recyItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Taps on the image go to the adapter's item child click listener, which can read the row
        // position.
        holder.addOnClickListener(R.id.iv_squares);
        Glide.with(mContext).load(item).into((ImageView) holder.getView(R.id.iv_squares));
    }
}
