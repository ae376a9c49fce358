/*
 * Shows a fixed set of local drawable images as ViewPager pages. Each page inflates its own
 * layout, loads the image resource with rounded corners, and is removed from the container when
 * the pager destroys it.
 */
package com.renvanix.common.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvanix.common.R;
import com.renvanix.common.widget.image.loader.ImageLoader2;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    Context context;
    private List<Integer> images;

    public BannerPagerAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The count is fixed at three and instantiateItem reads images.get(position), so the list
        // must hold at least three entries for positions 0 to 2.
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // Each page's key is its inflated layout, so comparing by identity matches what
        // instantiateItem returns.
        return arg0 == arg1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(container.
                getContext()).inflate(R.layout.item_banner_image, null);
        final ImageView iv_banner = layout.findViewById(R.id.iv_banner);
        ImageLoader2.with(context).loadResource(images.get(position)).cornerRadius(5).into(iv_banner);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
