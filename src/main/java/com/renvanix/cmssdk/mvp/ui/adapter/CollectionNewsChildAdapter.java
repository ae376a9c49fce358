/*
 * Binds collected news items into a two-layout list, where each item's type picks the image row or
 * the text-only row. Both layouts get the same title, source, read count and time fields, and only
 * image rows load a cover picture. Both action buttons are registered for child clicks, so the
 * hosting fragment's item-child listener receives their taps. The item's collect status decides
 * which one of the two buttons is visible.
 */
package com.renvanix.cmssdk.mvp.ui.adapter;

import android.widget.ImageView;

import com.renvanix.cmssdk.R;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：咨询适配器
 */
public class CollectionNewsChildAdapter extends BaseMultiItemQuickAdapter<SearchNewsListBean, BaseViewHolder> {

    public CollectionNewsChildAdapter(List<SearchNewsListBean> data) {
        super(data);
        // The layout is chosen from each bean's item type, which must already be set when the data
        // arrives; MyCollectionListFragment sets IMG when a cover URL is present and TEXT
        // otherwise.
        addItemType(SearchNewsListBean.IMG, R.layout.collection_img_child_fragment_item);
        addItemType(SearchNewsListBean.TEXT, R.layout.collection_content_child_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNewsListBean item) {
        helper.setText(R.id.tvContent, item.getSTitle());
        helper.setText(R.id.sourceTv, item.getSWebsite());
        // The count and the localized suffix are joined with no separator, so a count of 12 shows
        // as "12" followed directly by the suffix text.
        helper.setText(R.id.readTv, item.getIReadCnt() + mContext.getResources().getString(R.string.read_ed));
        helper.setText(R.id.TimeTv, item.getDtCommitTime());
        switch (helper.getItemViewType()) {
            // Only the IMG layout contains the bg view, so text rows must skip this lookup.
            case SearchNewsListBean.IMG:
                ImageView imageView = helper.getView(R.id.bg);
                ImageLoader2.with(mContext).placeholder(R.drawable.bg_small_default).load(item.getsFaceImg()).into(imageView);
                break;
            default:
                break;
        }
        // Registering these ids routes their taps to the adapter's OnItemChildClickListener
        // together with the row position.
        helper.addOnClickListener(R.id.btn_collection);
        helper.addOnClickListener(R.id.btnDelete);
        // With setGone(id, visible), status 1 shows btnDelete and hides btn_collection, and any
        // other value does the reverse, so exactly one of the two buttons shows per row.
        if (item.getCollectStatus() == 1) {
            helper.setGone(R.id.btn_collection, false);
            helper.setGone(R.id.btnDelete, true);
        } else {
            helper.setGone(R.id.btn_collection, true);
            helper.setGone(R.id.btnDelete, false);
        }
    }


}
