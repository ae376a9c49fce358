/*
 * Binds honour rows showing year and title, with edit-icon taps routed to the child click
 * listener; like the career list, it can cap the visible rows at three.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.user.HonorUserBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserHonorAdapter extends BaseRecyAdapter<HonorUserBean> {
    private boolean limited;

    @Override
    protected void convert(BaseViewHolder helper, HonorUserBean item) {
        helper.setText(R.id.tv_time, item.getDtYear());
        helper.setText(R.id.tv_centent, item.getsHonorTitle());
        helper.addOnClickListener(R.id.iv_eidt);
    }

    /**
     * Returns the full data size, capped at 3 only when limited is true.
     */
    @Override
    public int getItemCount() {
        if (!limited) {//不限制时显示全部
            return getData().size();
        }

        if (getData().size() > 3) {//只显示3条
            return 3;
        }

        return getData().size();
    }

    protected UserHonorAdapter() {
        super(0, null);
    }
}
