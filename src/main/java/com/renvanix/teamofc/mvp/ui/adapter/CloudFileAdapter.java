/*
 * Lists cloud files with a type icon, name and formatted size. In view mode 2 each row shows a
 * checkbox and hides the handle; in mode 1 it is the other way round. The checkbox writes its
 * state straight onto the bean, and clicks on the handle and content are handed to the adapter's
 * child-click listener.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.TextFormatUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.util.ResourceMapper;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CloudFileAdapter extends BaseRecyAdapter<CloudFileInfoBean> {

    /**
     * {@link #viewMode}标识当前的显示模式： 1 默认显示， 2 选择模式
     */

    private int viewMode = 1;
    /**
     * Fixed at construction from UserHelper; it is not re-read on later binds.
     */
    private boolean selectable = false;

    public CloudFileAdapter(int layoutId, List<CloudFileInfoBean> datas, int viewMode) {
        super(layoutId, datas);

        this.viewMode = viewMode;
        this.selectable = UserHelper.isNotEnterpriseUser();
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudFileInfoBean item) {
        // BaseViewHolder.setGone(id, true) makes the view visible and false makes it GONE.
        if (selectable) {
            helper.setGone(R.id.iv_handle, true);
        } else {
            helper.setGone(R.id.iv_handle, false);
        }

        // Runs after the selectable branch and sets iv_handle in both branches, so this block
        // decides the handle's final visibility.
        if (viewMode == 2) {
            helper.setGone(R.id.cb_select, true);
            helper.setGone(R.id.iv_handle, false);
        } else {
            helper.setGone(R.id.cb_select, false);
            helper.setGone(R.id.iv_handle, true);
        }

        ImageView ivType = helper.getView(R.id.iv_file_typee);

        String fileType = item.getsFileType();

        ResourceMapper.setCloudFileIcon(mContext, fileType, ivType);

        String fileName = item.getsFileName();

        // An empty name leaves the text view as it is rather than clearing it.
        if (!TextUtils.isEmpty(fileName)) {
            helper.setText(R.id.tv_file_name, fileName);
        }

        String fileSize = item.getiFileSize();

        if (!TextUtils.isEmpty(fileSize)) {
            // The size string is parsed as a byte count; a non-numeric value throws
            // NumberFormatException.
            helper.setText(R.id.tv_file_size, TextFormatUtils.formatFileSize(Long.parseLong(fileSize)));
        }

        helper.addOnClickListener(R.id.iv_handle);
        helper.addOnClickListener(R.id.ll_content);

        CheckBox check = helper.getView(R.id.cb_select);
        // The old listener is removed before setChecked, otherwise restoring a recycled checkbox
        // would write this row's state into the previous row's bean.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isCheck());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setCheck(b);
            }
        });
    }
}
