/*
 * Binds a person row with name and avatar. The avatar URL is loaded as a circle when present, and
 * the default head drawable is used otherwise.
 */
package main.java.com.netease.nim.demo.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;

import java.util.List;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;

public class SortListAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {

    public SortListAdapter(int layoutResId, @Nullable List<PersonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {
        helper.setText(R.id.list_item_contact_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_header);
        // TextUtils.isEmpty catches both null and empty avatar strings, so neither reaches the URL
        // loader. The fallback loads the drawable directly without the circle crop.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                    .circle().load(item.getAvatar()).into(imageView);
        } else {
            ImageLoader2.with(mContext).loadResource(com.renvanix.common.R.drawable.ioc_login_head_xwd).into(imageView);
        }
    }
}
