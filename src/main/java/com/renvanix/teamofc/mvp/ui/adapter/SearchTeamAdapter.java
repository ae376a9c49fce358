/*
 * Binds team search results as rows under a single heading. The first row shows the title bar, and
 * every row but the last shows a divider. Each row shows the team's logo or, without one, its
 * first character in a round text badge, followed by name, manager and team code. Heading and
 * divider depend on getAdapterPosition and the size of getData(), so the list's current contents
 * decide which rows get them.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchTeamAdapter extends BaseQuickAdapter<AllTeamStructBean.TeamsBean, BaseViewHolder> {

    public SearchTeamAdapter(int layoutResId, @Nullable List<AllTeamStructBean.TeamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeamStructBean.TeamsBean item) {
        RoundedImageView riv_header = helper.getView(R.id.riv_header);
        RoundTextView rtv_word = helper.getView(R.id.rtv_word);
        if (!TextUtils.isEmpty(item.getsLogoUrl())) {
            riv_header.setVisibility(View.VISIBLE);
            rtv_word.setVisibility(View.GONE);
            ImageLoader2.with(mContext).error(com.renvanix.common.R.drawable.ioc_login_head_xwd).circleCrop().loadUrl(item.getsLogoUrl()).into(riv_header);
        } else {
            riv_header.setVisibility(View.GONE);
            rtv_word.setVisibility(View.VISIBLE);
            // Only names longer than one character set the badge; a one-character name leaves the
            // badge text as it was.
            if (item.getSTeamName().length() > 1) {
                String substring = item.getSTeamName().substring(0, 1);
                rtv_word.setText(substring);
            }
        }

        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.tv_titlebar).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_titlebar).setVisibility(View.GONE);
        }
        // For example, with three teams, positions 0 and 1 show the divider and position 2 hides
        // it; a single team hides it as well.
        if (getData().size() == 1) {
            helper.getView(R.id.view_lind).setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.view_lind).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_lind).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getSTeamName());
        // Both lines put a full-width colon between the localized label and the value, and the
        // code line is wrapped in parentheses.
        helper.setText(R.id.tv_tip, mContext.getString(R.string.administrator) + "：" + item.getSManager());
        helper.setText(R.id.tv_code, "(" + mContext.getString(R.string.team_code) + "：" + item.getsCode() + ")");
    }
}
