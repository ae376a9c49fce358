/*
 * Binds one sub-step of a career level. It shows an optional remark and chart image, and a title
 * whose numeric fragments are drawn larger. Layout margins place the round marker and the content
 * block. When the bean is flagged as the end (set by NewCareerDevelopmentAdapter), the row shows
 * an end line, shifts its marker and drops the frame background.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class NewCareerPathItemAdapter extends BaseQuickAdapter<CareeDevelopmentPathBean.CareerBean.SCareerBean, BaseViewHolder> {

    /**
     * A single builder shared by every row. It is emptied at the start of each convert so text and
     * spans from the last row don't carry over.
     */
    private SpannableStringBuilder titleBuilder = new SpannableStringBuilder();

    public NewCareerPathItemAdapter(int layoutResId, List<CareeDevelopmentPathBean.CareerBean.SCareerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CareeDevelopmentPathBean.CareerBean.SCareerBean item) {

        FrameLayout fl = holder.getView(R.id.fl);

        RelativeLayout fl_heard = holder.getView(R.id.fl_heard);

        LinearLayout contentLl = holder.getView(R.id.contentLl);

        // clear() empties the text and clearSpans() removes any styling that is left.
        titleBuilder.clear();
        titleBuilder.clearSpans();

        RoundTextView roundTextView = holder.getView(R.id.roundTextView);

        // The marker's current params are copied into RelativeLayout params, which assumes the
        // marker sits in a RelativeLayout. Each branch below then sets margins on this copy.
        RelativeLayout.LayoutParams roundTextViewLayoutParms = new RelativeLayout
                .LayoutParams(roundTextView.getLayoutParams());

        // The remark must be non-null. An empty remark hides the remark view, any other value
        // shows it.
        if (!item.getRemark().equals("")) {
            holder.getView(R.id.sRemark_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.sRemark_content, item.getRemark());
        } else {
            holder.getView(R.id.sRemark_content).setVisibility(View.GONE);
        }

        // An empty image hides both the chart and ivBg. A non-empty image shows the chart and
        // loads it, and leaves ivBg's visibility unchanged.
        if (!item.getImg().equals("")){
            holder.getView(R.id.ivChart).setVisibility(View.VISIBLE);
            ImageLoader2.with(mContext).load(item.getImg()).into(holder.getView(R.id.ivChart));
        }else {
            holder.getView(R.id.ivBg).setVisibility(View.GONE);
            holder.getView(R.id.ivChart).setVisibility(View.GONE);
        }

        titleBuilder.append(item.getTitle());


        // Each string in getNum that appears in the title is drawn 1.5 times larger. For example,
        // the title "Reach 20 clients in 3 months" with nums ["20","3"] enlarges indices 6–8 and
        // 20–21.
        if (!item.getNum().isEmpty()) {

            for (int i = 0; i < item.getNum().size(); i++) {

                if (item.getTitle().contains(item.getNum().get(i))) {

                    // indexOf returns only the first occurrence, and the contains check ensures
                    // key1 is not -1.
                    int key1 = item.getTitle().indexOf(item.getNum().get(i));
                    int end1 = key1 + item.getNum().get(i).length();
                    titleBuilder.setSpan(new RelativeSizeSpan(1.5f), key1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            holder.setText(R.id.sRemark_title, titleBuilder);
            // Both branches give the marker the same 1dp/16dp margins. Only the branch without
            // numbers also adds an 8dp top margin to the content block.
            roundTextViewLayoutParms.setMargins(FormatUtils.dpToPx(mContext, 1), FormatUtils.dpToPx(mContext, 16), 0, 0);
            roundTextView.setLayoutParams(roundTextViewLayoutParms);
        } else {

            holder.setText(R.id.sRemark_title, item.getTitle());

            // These params assume contentLl's parent is a FrameLayout.
            FrameLayout.LayoutParams contentlayoutParms = new FrameLayout
                    .LayoutParams(contentLl.getLayoutParams());

            contentlayoutParms.setMargins(0, FormatUtils.dpToPx(mContext, 8), 0, 0);

            contentLl.setLayoutParams(contentlayoutParms);

            roundTextViewLayoutParms.setMargins(FormatUtils.dpToPx(mContext, 1), FormatUtils.dpToPx(mContext, 16), 0, 0);
            roundTextView.setLayoutParams(roundTextViewLayoutParms);
        }

        // For the end sub-step: the end line is shown, the frame gets a 10dp top margin and the
        // marker moves down to 25dp.
        if (item.isEnd()) {
            holder.getView(R.id.endLine).setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParms = new RelativeLayout
                    .LayoutParams(fl.getLayoutParams());
            layoutParms.setMargins(0, FormatUtils.dpToPx(mContext, 10), 0, 0);
            fl.setLayoutParams(layoutParms);
            roundTextViewLayoutParms.setMargins(FormatUtils.dpToPx(mContext, 1), FormatUtils.dpToPx(mContext, 25), 0, 0);
            roundTextView.setLayoutParams(roundTextViewLayoutParms);
            fl.setBackground(null);
        }
    }

}
