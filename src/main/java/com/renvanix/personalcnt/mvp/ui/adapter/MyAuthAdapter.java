/*
 * Binds the user's role certification entries into rows with the type name and description, then
 * an icon and action label chosen by the certification status code. A separator line is hidden on
 * the third row.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：我的角色认证适配器
 */
public class MyAuthAdapter extends BaseRecyAdapter<MyCertListBean> {

    public MyAuthAdapter(int vId, List<MyCertListBean> vBeans) {
        super(vId, vBeans);
    }

    @Override
    protected void convert(BaseViewHolder vHolder, MyCertListBean vBean) {

        vHolder.setText(R.id.tv_auth_name, vBean.getSTypeName());
        vHolder.setText(R.id.tv_tips, vBean.getSDesc());

        // Codes 1 and 5 both load ico_msg_right_gray with go_to_certification, and 2 and 3 both
        // show see but with the yellow and blue drawables. Code 4 loads the red drawable with
        // modify. Any other code leaves the icon and label untouched.
        switch (vBean.getIStatus()) {
            case 1: {
                ImageLoader2.with(mContext).load(R.drawable.ico_msg_right_gray).into(vHolder.getView(R.id.iv_auth_type));
                vHolder.setText(R.id.tv_auth_info, R.string.go_to_certification);
                break;
            }
            case 2: {
                ImageLoader2.with(mContext).load(R.drawable.ioc_msg_gth_yellow).into(vHolder.getView(R.id.iv_auth_type));
                vHolder.setText(R.id.tv_auth_info, R.string.see);
                break;
            }
            case 3: {
                ImageLoader2.with(mContext).load(R.drawable.ioc_msg_right_blue).into(vHolder.getView(R.id.iv_auth_type));
                vHolder.setText(R.id.tv_auth_info, R.string.see);
                break;
            }
            case 4: {
                ImageLoader2.with(mContext).load(R.drawable.ioc_msg_gth_red).into(vHolder.getView(R.id.iv_auth_type));
                vHolder.setText(R.id.tv_auth_info, R.string.modify);
                break;
            }
            case 5: {
                ImageLoader2.with(mContext).load(R.drawable.ico_msg_right_gray).into(vHolder.getView(R.id.iv_auth_type));
                vHolder.setText(R.id.tv_auth_info, R.string.go_to_certification);
                break;
            }
            default:
                break;
        }
        // Only adapter position 2, the third row, hides tv_line, so in a list of three entries the
        // last row has no divider below it.
        if (vHolder.getAdapterPosition() == 2) {
            vHolder.setVisible(R.id.tv_line, false);
        }
    }
}
