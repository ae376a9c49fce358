/*
 * Supplies banner pages to a ViewPager. Each page inflates an image layout, loads its picture with
 * rounded corners and adds itself to the container, and destroyItem removes it again. An entry
 * whose image field equals "kong" shows the bundled office banner drawable instead of a remote
 * image. Tapping such a page opens a fixed in-app web page path through ImageUtils, and other
 * banners do nothing on tap.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;

import java.util.List;

/**
 * TOA轮播图片
 */
public class NewTOABannerAdapter extends PagerAdapter {

    /**
     * Used for image loading. Inflation uses the container's context instead.
     */
    Context context;
    private List<CarouselMapMainListBean> banners;

    public NewTOABannerAdapter(Context context, List<CarouselMapMainListBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // Gives 0 for an empty list and the size otherwise, which is the same number. The list
        // must be non-null.
        return banners.isEmpty() ?  0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated without a parent and then added to the container explicitly,
        // because PagerAdapter expects instantiateItem to do the adding.
        LinearLayout view = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_team_banner_image, null);
        ImageView iv_banner = (ImageView) view.findViewById(R.id.iv_banner);


        if ("kong".equals(banners.get(position).getSImg())) {
            ImageLoader2.with(context)
                    .cornerRadius(5)
                    .loadResource(R.drawable.office_banner)
                    .into(iv_banner);
        } else {
            ImageLoader2.with(context)
                    .load(banners.get(position).getSImg())
                    .cornerRadius(5)
                    .cornerType(1)
                    .into(iv_banner);
        }

        container.addView(view);

        //点击事件
        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position captured when the page was created picks the banner whose
                // image is checked again at click time.
                if ("kong".equals(banners.get(position).getSImg())) {
                    String url = "app/single/instructionmanual.html";
                    ImageUtils.openWebPage(url);
                }
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the LinearLayout root that instantiateItem returned as the key.
        container.removeView((LinearLayout) object);
    }

}
