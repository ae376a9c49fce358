/*
 * Binds each local media entry to a zoomable image view. Glide fetches the file behind the entry's
 * path, and that file's URI is then handed to the view. The image is set asynchronously, whenever
 * Glide reports the file ready.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

/**
 * 用来显示本地图片列表
 */
public class ImageListAdapter extends BaseRecyAdapter<LocalMedia> {

    public ImageListAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        SubsamplingScaleImageView imageView = helper.getView(R.id.iv_pic);

        try {
            // downloadOnly delivers a file rather than a decoded image, so the view can read the
            // image itself. Because the target is a raw type, the resource arrives as Object and
            // is cast to File.
            Glide.with(mContext).load(item.getPath()).downloadOnly(new SimpleTarget() {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    showImage((File) resource, transition);
                }

                // Called only from onResourceReady; it is a helper on the anonymous target, not a
                // Glide callback.
                public void showImage(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                }
            });
        } catch (Exception e) {
            // a failed load leaves the item empty
        }

    }
}
