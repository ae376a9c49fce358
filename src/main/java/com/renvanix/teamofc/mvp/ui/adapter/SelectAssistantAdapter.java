/*
 * Binds assistant candidates as a name plus an avatar. A non-empty avatar URL goes through
 * ImageLoader2 with circle crop, with the default head as the error image.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.SelectAssistantBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SelectAssistantAdapter extends BaseRecyAdapter<SelectAssistantBean> {
    public SelectAssistantAdapter(int layoutResId, List<SelectAssistantBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectAssistantBean item) {
        holder.setText(R.id.tv_name, item.getSName());
        RoundedImageView riv_header = holder.getView(R.id.iv_header);
        // Only a non-empty URL triggers a load; a null or empty avatar shows the default head
        // image.
        if (item.getSAvatar() != null && !item.getSAvatar().isEmpty()) {
            ImageLoader2.with(mContext).error(com.renvanix.common.R.drawable.ioc_login_head_xwd).circleCrop().loadUrl(item.getSAvatar()).into(riv_header);
        } else {
            // The default is set directly on the view, bypassing ImageLoader2 and its circle crop.
            riv_header.setImageResource(com.renvanix.common.R.drawable.ioc_login_head_xwd);
        }
    }
}
