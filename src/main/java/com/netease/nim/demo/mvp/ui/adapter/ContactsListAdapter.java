/*
 * Binds one contact row per item, showing the person's name and a circular avatar. Each item is a
 * pinyin wrapper, and its data field carries the person; binding reads only that person.
 */
package main.java.com.netease.nim.demo.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;

import java.util.List;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyin;

public class ContactsListAdapter extends BaseQuickAdapter<CNPinyin<PersonBean>,BaseViewHolder>{


    public ContactsListAdapter(int layoutResId, @Nullable List<CNPinyin<PersonBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyin<PersonBean> item) {
        helper.setText(R.id.list_item_contact_name,item.data.getName());
        ImageView imageView = helper.getView(R.id.iv_header);
        // The placeholder drawable stands in until the avatar URL loads, and circle crops the
        // loaded image.
        ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                .circle().load(item.data.getAvatar()).into(imageView);

    }
}
