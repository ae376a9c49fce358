/*
 * Shows remote images from a list of URLs as ViewPager pages, one inflated layout per URL. Each
 * page shows the default banner drawable until its image loads, and pages are removed from the
 * container when the pager destroys them.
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

public class MedicalServiceDetatilBannerAdapter extends PagerAdapter {

    Context context;

    private List<String> urls;


    public MedicalServiceDetatilBannerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }


    @Override
    public int getCount() {
        // The count follows the list size, so the list must not be null, and an empty list gives a
        // pager with no pages.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout is inflated without a parent and added to the container by hand. The same
        // view is returned as the page key that isViewFromObject and destroyItem compare against.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(container.
                getContext()).inflate(R.layout.item_medical_servicebanner_image, null);
        final ImageView iv_banner = layout.findViewById(R.id.iv_banner);
        ImageLoader2.with(context).loadUrl(urls.get(position)).placeholder(R.drawable.bg_banner_default).into(iv_banner);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object o) {
        viewGroup.removeView((LinearLayout) o);
    }
}
