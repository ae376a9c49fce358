/*
 * Binds historical article rows into a two-layout list, where type 1 selects the layout with a
 * cover image and type 2 the text-only layout. Every row gets its read count, its edit time with a
 * localized prefix, its title and its source. Each row also registers its delete button for
 * child-click callbacks. Only type 1 rows load the cover through ImageLoader2, with a placeholder
 * drawable.
 */
package com.renvanix.cmssdk.mvp.ui.adapter;

import android.widget.ImageView;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.mvp.bean.HistoricalArticleListBean;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoricalArticleItemAdapter extends BaseMultiItemQuickAdapter<HistoricalArticleListBean, BaseViewHolder> {
    public HistoricalArticleItemAdapter(List<HistoricalArticleListBean> data) {
        super(data);
        // The literals 1 and 2 must match the item types the beans report, or the base adapter has
        // no layout to inflate for them.
        addItemType(1, R.layout.historical_article_item_image);
        addItemType(2, R.layout.historical_article_item_no_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoricalArticleListBean item) {
        helper.setText(R.id.readTv, item.getIReadCnt() + mContext.getString(R.string.readed));
        // The prefix comes first and the raw commit time string is appended after it, with no
        // formatting.
        helper.setText(R.id.TimeTv, mContext.getString(R.string.edited_in) + item.getDtCommitTime());
        helper.setText(R.id.tvContent, item.getSTitle());
        helper.setText(R.id.sourceTv, item.getSWebsite());
        helper.addOnClickListener(R.id.btnDelete);
        switch (helper.getItemViewType()) {
            // The riv_bg view exists only in the image layout, so type 2 rows fall through to
            // default and load nothing.
            case 1:
                ImageView imageView = helper.getView(R.id.riv_bg);
                ImageLoader2.with(mContext).placeholder(R.drawable.bg_small_default).load(item.getSFaceImg()).into(imageView);
                break;
            default:
                break;

        }
    }
}
