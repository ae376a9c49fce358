/*
 * Pages a ViewPager through a fixed list of local image resources, inflating a rounded-image item
 * per page. Any tap on a banner image opens the same web page, whichever page it is. Pages are
 * added to the container in instantiateItem and removed in destroyItem, and the inflated view
 * itself serves as the page key.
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
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;

import java.util.List;

public class TOABannerAdapter extends PagerAdapter {

    Context context;
    private List<Integer> imageResIds;

    public TOABannerAdapter(Context context, List<Integer> imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        // Yields 0 for an empty list and otherwise the list size, so the result is the same as
        // size().
        return imageResIds.isEmpty() ? 0 : imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with a null parent and then added by hand below, because the pager manages
        // attachment.
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_team_banner_image, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
        // Images load from the context passed to the constructor, with a corner radius of 5.
        ImageLoader2.with(context).radius(5).loadRes(imageResIds.get(position)).into(imageView);

        container.addView(itemView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.openWebPage("app/single/instructionmanual.html");
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the LinearLayout that instantiateItem returned as the key.
        container.removeView((LinearLayout) object);
    }

}
