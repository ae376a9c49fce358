/*
 * Binds search result news rows into two layouts chosen by item type. For each row it also builds
 * a nested horizontal list of at most three tags, using NewsChildItemAdapter. The hideSource flag,
 * set through setHideSource, hides both the source text and the title-side indicator. When the
 * flag is off, the indicator shows unless the item's topping value is 1. Only image rows load a
 * center-cropped cover through Glide, with a placeholder. The flag is read at bind time, so a
 * change reaches only rows bound after it unless the list is notified.
 */
package com.renvanix.cmssdk.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.cmssdk.R;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsChildAdapter extends BaseMultiItemQuickAdapter<SearchNewsListBean, BaseViewHolder> {

    /**
     * Defaults to false, which shows the source text and lets the indicator depend on the topping
     * value alone.
     */
    boolean hideSource;

    public SearchNewsChildAdapter(List<SearchNewsListBean> data) {
        super(data);
        addItemType(SearchNewsListBean.IMG, R.layout.search_child_fragment_item);
        addItemType(SearchNewsListBean.TEXT, R.layout.search_child_fragment_no_image_item);

    }

    public void setHideSource(boolean hideSource) {
        this.hideSource = hideSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNewsListBean item) {
        TextView textView = helper.getView(R.id.tv_title1);

        RecyclerView recyclerView = helper.getView(R.id.child_item_recyclerView);
        // A null or empty tag list removes the nested list from the row instead of showing an
        // empty strip.
        if (item.getTags() == null || item.getTags().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh list, layout manager and adapter are made on every bind, so a recycled row
            // never keeps the tags of the item it showed before.
            List<String> list = new ArrayList<>();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Example: five tags give a list of the first three. Three or fewer are passed as the
            // bean's own list object rather than as a copy.
            if (item.getTags().size() > 3) {
                list.add(item.getTags().get(0));
                list.add(item.getTags().get(1));
                list.add(item.getTags().get(2));
            } else {
                list = item.getTags();
            }
            NewsChildItemAdapter baseRecyAdapter = new NewsChildItemAdapter(R.layout.child_item_layout, list);
            recyclerView.setAdapter(baseRecyAdapter);
        }

        // The drawable is cleared before hiding, so a recycled view that showed the indicator
        // carries no stale icon.
        if (hideSource || item.getITopping() == 1) {
            textView.setCompoundDrawables(null, null, null, null);
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ioc_post_up);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // the intrinsic size; otherwise the icon would have empty bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }

        helper.setText(R.id.readTv, item.getIReadCnt() + mContext.getString(R.string.readed));
        helper.setText(R.id.TimeTv, item.getDtCommitTime());
        helper.setText(R.id.tvContent, item.getSTitle());
        // With hideSource set, the source view is taken out of the layout and its text is left as
        // it was.
        if(hideSource){
            helper.setGone(R.id.sourceTv, false);
        }else{
            helper.setText(R.id.sourceTv, item.getSWebsite());
        }
        switch (helper.getItemViewType()) {
            // Only the IMG layout has the bg view. The placeholder shows until Glide finishes
            // loading, and centerCrop fills the view while keeping the aspect ratio.
            case SearchNewsListBean.IMG:
                ImageView imageView = helper.getView(R.id.bg);
                // 使用Glide显示网络图片
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.bg_small_default).centerCrop();
                Glide.with(mContext).load(item.getsFaceImg())
                        .apply(requestOptions)
                        .into(imageView);
                break;
            default:
                break;
        }


    }
}
