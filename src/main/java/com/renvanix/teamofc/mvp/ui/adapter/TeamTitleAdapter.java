/*
 * Styles a row of team names like a path. The last entry is bold dark text with a black next
 * arrow, the first entry of several is grey normal text with no arrow, entries in between are grey
 * with a grey arrow, and a lone entry is bold dark text with no arrow. The style depends on list
 * size and position, so rows that are already bound keep their old look until they are rebound
 * after the list changes.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamTitleAdapter extends BaseQuickAdapter<AllTeamStructBean.TeamsBean, BaseViewHolder> {
    public TeamTitleAdapter(int layoutResId, @Nullable List<AllTeamStructBean.TeamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeamStructBean.TeamsBean item) {
        ImageView iv_next = helper.getView(R.id.iv_next);
        TextView tv_title = helper.getView(R.id.tv_title);

        helper.setText(R.id.tv_title, item.getSTeamName());

        if (getData().size() == 1) {
            iv_next.setVisibility(View.GONE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Example with three teams: position 0 is grey with no arrow, position 1 is grey with
            // icon_next, and position 2 is bold with icon_next_black.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                iv_next.setVisibility(View.VISIBLE);
                iv_next.setImageResource(R.drawable.icon_next_black);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                if (helper.getAdapterPosition() == 0 && getData().size() != 1) {
                    iv_next.setVisibility(View.GONE);
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    iv_next.setVisibility(View.VISIBLE);
                    iv_next.setImageResource(R.drawable.icon_next);
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }
}
