/*
 * Binds cloud file rows: an icon chosen by ResourceMapper from the file type, the name, a
 * formatted size, and a handle icon whose visibility and click registration follow the hideHandle
 * flag.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.TextFormatUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.util.ResourceMapper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrainFileAdapter extends BaseRecyAdapter<CloudFileInfoBean> {

    private boolean hideHandle;

    public TrainFileAdapter(int layoutResId, List<CloudFileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudFileInfoBean item) {
        ImageView iv_file_type = holder.getView(R.id.iv_file_typee);
        String sFileType = item.getsFileType();
        ResourceMapper.setCloudFileIcon(mContext, sFileType, iv_file_type);
        String fileName = item.getsFileName();
        // The name and size are written only when non-empty; otherwise the view keeps its current
        // text.
        if (!TextUtils.isEmpty(fileName)) {
            holder.setText(R.id.tv_file_name, fileName);
        }

        String iFileSize = item.getiFileSize();
        if (!TextUtils.isEmpty(iFileSize)) {
            // The size string must be a decimal integer, because Long.parseLong throws
            // NumberFormatException on anything else.
            holder.setText(R.id.tv_file_size, TextFormatUtils.formatFileSize(Long.parseLong(iFileSize)));
        }

        // setGone with false hides the handle, and with true shows it.
        if (hideHandle) {
            holder.setGone(R.id.iv_handle, false);
        } else {
            holder.addOnClickListener(R.id.iv_handle);
            holder.setGone(R.id.iv_handle, true);
        }
    }

    /**
     * Applies to rows bound afterwards; rows already on screen change only when they are rebound.
     */
    public void setHideHandle(boolean hideHandle) {
        this.hideHandle = hideHandle;
    }
}
