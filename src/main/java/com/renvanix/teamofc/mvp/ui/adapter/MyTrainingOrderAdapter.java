/*
 * Binds each training order to a row showing its album title, a cover image loaded by Glide, and
 * the episode total.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.NewTagTextView;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.wosheng.MyTrainingOrderBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyTrainingOrderAdapter extends BaseRecyAdapter<MyTrainingOrderBean> {

    public MyTrainingOrderAdapter(int layoutResId, @Nullable List<MyTrainingOrderBean> data) {
        super(layoutResId, data);
    }

    /**
     * Shared Glide options: the default banner drawable is shown while loading and on failure, and
     * the cover is centre-cropped to fit the view.
     */
    RequestOptions requestOptions = new RequestOptions().error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, MyTrainingOrderBean item) {

        NewTagTextView newTagTextView = helper.getView(R.id.ntv_title);
        newTagTextView.setText(item.getAlbumTitle());

        Glide.with(mContext).load(item.getImage()).apply(requestOptions).into((ImageView) helper.getView(R.id.riv_bg));

        // The episode total is wrapped in fixed Chinese characters, so a total of 12 gives "共12期".
        helper.setText(R.id.tv_total_episode, "共"+item.getTotalEpisode()+"期");
    }
}
