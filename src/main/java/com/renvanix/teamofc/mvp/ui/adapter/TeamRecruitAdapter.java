/*
 * Renders recruit posts with title, content, an applied-state marker, a formatted sign-up count
 * and a cover thumbnail, inside a swipe menu row with a delete button. Taps on the delete button
 * go through the base adapter's child-click registration. The only constructor is protected and
 * passes layout 0 and null data to the base class.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamRecruitBean;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class TeamRecruitAdapter extends BaseRecyAdapter<TeamRecruitBean> {

    private boolean swipeEnabled;

    @Override
    protected void convert(BaseViewHolder helper, TeamRecruitBean item) {
        SwipeMenuLayout swipeLayout = helper.getView(R.id.item_root);
        if (swipeEnabled) {
            swipeLayout.setSwipeEnable(false);
        } else {
            swipeLayout.setSwipeEnable(false);
        }

        // Title and content are set when non-empty; empty values clear the view's previous
        // text.
        if (!TextUtils.isEmpty(item.getsTitle())){
            helper.setText(R.id.tv_title, item.getsTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }

        if (!TextUtils.isEmpty(item.getsContent())){
            helper.setText(R.id.tv_content, item.getsContent());
        } else {
            helper.setText(R.id.tv_content, "");
        }
        TextView textView = helper.getView(R.id.tv_describe);
        // Items that are not applied (any value other than 1) get the gray line marker; applied
        // items get the blue one.
        if(item.getIsApplied()!=1){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.line_ped16_gray);
            // Bounds use the drawable's minimum size; setCompoundDrawables needs them set, or
            // nothing is drawn.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }else{
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ioc_line_ped16_blue);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);

        }

        // A 5dp gap separates the marker from the text.
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(5.0F));

        // The sign-up count fills the sign_up_a format string, e.g. a count of 12 goes into that
        // string's placeholder.
        textView.setText(String.format(mContext.getString(R.string.sign_up_a),item.getiDataNum()));

        // A non-empty cover URL loads remotely with the small default as placeholder; otherwise
        // the default is loaded directly, so recycled rows do not keep an old cover.
        if (!TextUtils.isEmpty(item.getsFaceImg())){
            ImageLoader2.with(mContext).loadUrl(item.getsFaceImg()).scaleType(1).placeholder(R.drawable.bg_small_default).into(helper.getView(R.id.iv_item_pic));
        }else{
            ImageLoader2.with(mContext).loadRes(R.drawable.bg_small_default).scaleType(1).into(helper.getView(R.id.iv_item_pic));
        }
        // Registers the delete button so the base adapter's child-click listener receives its
        // taps.
        helper.addOnClickListener(R.id.btnDelete);
    }

    protected TeamRecruitAdapter() {
        super(0, null);
    }

}
