/*
 * Binds search results, where each result is a pinyin-wrapped person. Each row shows the name and
 * a circular avatar, hides the divider on the last row, and shows a type badge only for persons
 * whose type is "other".
 */
package main.java.com.netease.nim.demo.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;

import java.util.List;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyin;

public class SearchAdapter extends BaseQuickAdapter<CNPinyin<PersonBean>,BaseViewHolder>{

    public SearchAdapter(int layoutResId, @Nullable List<CNPinyin<PersonBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyin<PersonBean> item) {
        helper.setText(R.id.list_item_contact_name,item.data.getName());
        // With three results, only the row at position 2 hides its divider. Both branches set the
        // visibility, so a reused holder is always reset.
        if (helper.getAdapterPosition()==getData().size()-1){
            helper.getView(R.id.v_lind).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.v_lind).setVisibility(View.VISIBLE);
        }
        ImageView imageView = helper.getView(R.id.iv_header);
        ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                .circle().load(item.data.getAvatar()).into(imageView);
        // Only an exact, case-sensitive match on "other" shows the badge. The type must not be
        // null here, because equals is called on it.
        if (item.data.getType().equals("other")){
            helper.getView(R.id.rtv_type).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.rtv_type).setVisibility(View.GONE);
        }
    }
}
