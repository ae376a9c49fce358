/*
 * Binds cloud-file search results. ResourceMapper picks the icon from the file's type string, the
 * name is shown as is, and the size string is parsed as a number and formatted by TextFormatUtils.
 * Taps on the row content reach the owner through the adapter's child-click listener rather than
 * the item-click one.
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

public class SearchCloudFileAdapter extends BaseRecyAdapter<CloudFileInfoBean> {

    public SearchCloudFileAdapter(int layoutResId, List<CloudFileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudFileInfoBean item) {

        String sFileType = item.getsFileType();
        ImageView iv_file_image = holder.getView(R.id.iv_file_typee);
        ResourceMapper.setCloudFileIcon(mContext, sFileType, iv_file_image);
        String sFileName = item.getsFileName();
        // Name and size are only written when non-empty, so an empty value leaves the view's
        // existing text in place.
        if (!TextUtils.isEmpty(sFileName)) {
            holder.setText(R.id.tv_file_name, sFileName);
        }
        String iFileSize = item.getiFileSize();
        if (!TextUtils.isEmpty(iFileSize)) {
            // Long.parseLong throws NumberFormatException for a size string that is not a plain
            // integer.
            holder.setText(R.id.tv_file_size, TextFormatUtils.formatFileSize(Long.parseLong(iFileSize)));
        }

        holder.addOnClickListener(R.id.ll_content);
    }
}
