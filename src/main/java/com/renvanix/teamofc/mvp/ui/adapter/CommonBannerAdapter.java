/*
 * Pages a list of image URLs in a ViewPager. Each page inflates a layout, loads its image through
 * the context field, and reports taps by position to the listener. A null image list shows no
 * pages. The context field must be set before any page is created.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvanix.common.R;
import com.renvanix.common.widget.image.loader.ImageLoader2;

import java.util.List;

public class CommonBannerAdapter extends PagerAdapter {
    private OnBannerClickListener listener;
    private List<String> images;
    Context context;


    @Override
    public int getCount() {
        // No pages while images is unset.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the inflated layout itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no parent because the page is added to the container explicitly a few
        // lines below.
        LinearLayout linerLayout = (LinearLayout) LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_team_recruit_banner_image, null);
        ImageView imageView = (ImageView) linerLayout.findViewById(R.id.iv_banner);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (listener != null)
                    listener.onItemClick(position);
            }
        });

        ImageLoader2.with(context).placeholder(R.drawable.bg_banner_default).load(images.get(position)).into(imageView);
        container.addView(linerLayout);
        return linerLayout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the layout that instantiateItem added; the cast relies on that object being the
        // inflated LinearLayout.
        container.removeView((LinearLayout) object);
    }

    public interface OnBannerClickListener {
        void onItemClick(int position);
    }
}
