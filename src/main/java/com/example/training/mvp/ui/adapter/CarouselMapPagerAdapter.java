/*
 * Feeds a ViewPager carousel of recommended courses. For each page it inflates
 * item_map_banner_image, loads that course's cover image into iv_banner with Glide and adds the
 * page to the container. Tapping the image opens the video details route with the course id,
 * unless the course's media type is 1. The object returned by instantiateItem is the page view
 * itself, which is why isViewFromObject compares by identity and destroyItem removes that same
 * layout.
 */
package com.example.training.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.training.R;

import java.util.List;

public class CarouselMapPagerAdapter extends PagerAdapter {
    Context       context;
    /**
     * Read on every call rather than copied, so the page count and each page's content follow this
     * list's current size and items.
     */
    private List<RecommendedCourseListBean> courses;
    /**
     * Uses the default banner both while the cover loads and when loading fails, and center-crops
     * the cover to fill the image view.
     */
    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    public CarouselMapPagerAdapter(Context context, List<RecommendedCourseListBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without a parent and added to the container by hand below; the layout's root
        // must be a LinearLayout or this cast fails.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_map_banner_image, null);
        final ImageView imageView = (ImageView) linearLayout.findViewById(R.id.iv_banner);

        Glide.with(context).load( courses.get(position).getSCoverImg()).apply(requestOptions).into(imageView);
        container.addView(linearLayout);
        // The listener keeps the page position and reads the course at that position only when the
        // image is tapped.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A course whose media type is 1 does nothing on tap; any other type navigates,
                // passing ICourseId converted to text under the key "courseid".
                if(courses.get(position).getMediaType() !=1){
                    ARouter.getInstance().build("/training/video/details")
                            .withString("courseid", String.valueOf(courses.get(position).getICourseId()))
                            .navigation();
                }
            }
        });
        return linearLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the LinearLayout that instantiateItem returned for this page.
        container.removeView((LinearLayout) object);
    }
}
