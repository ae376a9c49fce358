/*
 * Binds one care-matter step into a list row: title, optional description, optional picture grid,
 * and a checkbox that expands or collapses the row's content area. The expanded state is kept in
 * the bean's open flag, so it follows the data when rows are recycled; convert attaches the
 * checkbox listener first and then applies the stored flag.
 */
package com.renvanix.carematters.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvanix.carematters.R;
import com.renvanix.carematters.mvp.bean.MatterSteplistBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CareMattersItemAdapter extends BaseRecyAdapter<MatterSteplistBean> {
    public CareMattersItemAdapter(int layoutResId, List<MatterSteplistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatterSteplistBean bean) {
        // Edit and delete icons report taps through the adapter's child-click callback, not
        // through handlers set here.
        holder.addOnClickListener(R.id.iv_carematters_edit).addOnClickListener(R.id.iv_carematters_deleter);


        // setGone with false hides the view entirely, so a null or empty description takes no
        // space in the row.
        if (TextUtils.isEmpty(bean.getsContent())) {
            holder.setGone(R.id.tv_content, false);
        } else {
            holder.setGone(R.id.tv_content, true);
            holder.setText(R.id.tv_content, bean.getsContent());
        }

        holder.setText(R.id.tv_title, bean.getsName());

        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                bean.setOpen(b);
                if (b) {
                    holder.setGone(R.id.ll_content, true);
                } else {
                    holder.setGone(R.id.ll_content, false);
                }
            }
        });

        // A null or empty picture list hides the grid instead of showing an empty one.
        if (bean.getsPicList() != null && bean.getsPicList().size() > 0) {
            TweetPicturesPreviewer tweetPicturesPreviewer = holder.getView(R.id.picture_recycler);
            tweetPicturesPreviewer.set(bean.getsPicList());
            holder.setGone(R.id.picture_recycler, true);
        } else {
            holder.setGone(R.id.picture_recycler, false);
        }

        // This runs after the listener is attached. When it changes the checked state, the
        // listener also shows or hides ll_content and writes the state back to the bean.
        if (bean.isOpen()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
