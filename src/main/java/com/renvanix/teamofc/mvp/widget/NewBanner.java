package com.renvanix.teamofc.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;
import com.youth.banner.Banner;

import java.util.List;

/**
 * The team home carousel: a Banner whose items are the team's carousel maps (its image loader,
 * GlideImageLoader, shows each bean's picture and opens its link).
 */
public class NewBanner extends Banner {

    public NewBanner(Context context) {
        super(context);
    }

    public NewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these carousel maps from the first one on. */
    public void setCarouselMaps(List<CarouselMapMainListBean> maps) {
        update(maps);
    }
}
