/*
 * Banner loader that draws each carousel item and attaches its click action. The image string
 * "kong" selects a bundled banner whose click opens the instruction page. Any other image is
 * loaded remotely with a placeholder, and its click opens the item's URL through the "/common/web"
 * route.
 */
package com.renvanix.teamofc.mvp.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object objectInfo, ImageView imageView) {
        // objectInfo must be a CarouselMapMainListBean; any other type throws ClassCastException.
        final CarouselMapMainListBean bean = (CarouselMapMainListBean) objectInfo;

        // Comparing with the constant first means a null image also takes the remote-load branch
        // instead of throwing.
        if (!"kong".equals(bean.getSImg())) {
            ImageLoader2.with(context).load(bean.getSImg())
                    .radius(5)
                    .placeholder(R.drawable.icon_map_place)
                    .transformType(1)
                    .into(imageView);
        } else {
            ImageLoader2.with(context)
                    .radius(5)
                    .loadResource(R.drawable.office_banner)
                    .into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null image makes the click do nothing. A non-"kong" item with a null or empty
                // URL also ignores clicks.
                if (bean.getSImg() != null) {
                    if (bean.getSImg().equals("kong")) {
                        /**说明页面*/
                        String url = "app/single/instructionmanual.html";
                        ImageUtils.openWebPage(url);
                    } else {
                        if (bean.getSUrl() != null && !bean.getSUrl().equals("")) {
                            ARouter.getInstance().build("/common/web").withString("url", bean.getSUrl()).navigation();
                        }
                    }
                }
            }
        });
    }

}
