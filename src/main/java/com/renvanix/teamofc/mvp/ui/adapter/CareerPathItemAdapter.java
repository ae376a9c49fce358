/*
 * Binds one sub-step of a career path. The remark and image are shown only when they are
 * non-empty. The title is shown with its listed numbers enlarged when the bean has numbers, and as
 * plain text otherwise. The margins of the round tag and the container change with which case
 * applies. All rows share one span builder, which is cleared at the start of every bind.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class CareerPathItemAdapter extends BaseQuickAdapter<CareeDevelopmentPathBean.CareerBean.SCareerBean, BaseViewHolder> {

    /**
     * Shared by every row this adapter binds; it is only valid for the row currently in convert.
     */
    private SpannableStringBuilder titleText = new SpannableStringBuilder();

    public CareerPathItemAdapter(int layoutResId, List<CareeDevelopmentPathBean.CareerBean.SCareerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CareeDevelopmentPathBean.CareerBean.SCareerBean bean) {
        TextView sRemarkTitle = holder.getView(R.id.sRemark_title);
        RoundTextView roundTextView = holder.getView(R.id.roundTextView);
        LinearLayout linearLayout = holder.getView(R.id.item_career_path_container);
        // Both text and spans are cleared so the previous row's title and enlarged ranges don't
        // carry into this one.
        titleText.clear();
        titleText.clearSpans();
        // An empty remark hides the view; a null remark would throw here because equals is called
        // on it.
        if (!bean.getRemark().equals("")) {
            holder.getView(R.id.sRemark_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.sRemark_content, bean.getRemark());
        } else {
            holder.getView(R.id.sRemark_content).setVisibility(View.GONE);
        }
        // An empty image string hides the chart view instead of loading; the same null rule
        // applies as for the remark.
        if (!bean.getImg().equals(""))  {
            holder.getView(R.id.ivChart).setVisibility(View.VISIBLE);
            ImageLoader2.with(mContext).load(bean.getImg()).into(holder.getView(R.id.ivChart));
        } else {
            holder.getView(R.id.ivChart).setVisibility(View.GONE);
        }
        titleText.append(bean.getTitle());
        if (!bean.getNum().isEmpty()) {
            // enlarge each number that appears in the title
            for (int i = 0; i < bean.getNum().size(); i++) {
                // Only the first occurrence is enlarged, found with indexOf: title "Sell 30 units"
                // with number "30" gives index 5 and end 7, so characters 5 to 6 are drawn at 2x;
                // a number not in the title is skipped.
                if (bean.getTitle().contains(bean.getNum().get(i))) {
                    int indexNum = bean.getTitle().indexOf(bean.getNum().get(i));
                    int end = indexNum + bean.getNum().get(i).length();
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2f);
                    titleText.setSpan(relativeSizeSpan, indexNum, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            holder.setText(R.id.sRemark_title, titleText);
            // With enlarged numbers the tag gets a 4dp top margin alongside its 2dp left margin.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)roundTextView.getLayoutParams();
            layoutParams.setMargins(FormatUtils.dpToPx(mContext, 2.0F), FormatUtils.dpToPx(mContext, 4.0F), 0, 0);
            roundTextView.setLayoutParams(layoutParams);
        } else {
            holder.setText(R.id.sRemark_title, bean.getTitle());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)roundTextView.getLayoutParams();
            // Without numbers the tag has no top margin, and the container instead gets an 18dp
            // top margin below.
            layoutParams.setMargins(FormatUtils.dpToPx(mContext, 2.0F), 0, 0, 0);
            roundTextView.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
            layoutParams1.setMargins(0, FormatUtils.dpToPx(mContext, 18.0F), 0, 0);
            linearLayout.setLayoutParams(layoutParams1);
        }
    }
}
