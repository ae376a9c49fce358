/*
 * Supplies three welcome pages to a pager, each inflated from one layout with a different image.
 * The image set is chosen per page by the default locale's country: "CN" selects the _simple
 * drawables, and every other country, including an empty one, selects the plain set. Pages are
 * added to and removed from the container the pager hands in.
 */
package com.renvanix.teamkit.mvp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvanix.teamkit.R;

import java.util.Locale;

public class WelComeUltraPagerAdapter extends PagerAdapter {


    Context context;
    private boolean enabled;
    /**
     * The container parameter of instantiateItem shadows this field, so pages go into the pager's
     * container, not into the LinearLayout stored here.
     */
    private LinearLayout container;
    public WelComeUltraPagerAdapter(boolean isEmpty, Context context, LinearLayout container){
        this.context = context;
        this.enabled = isEmpty;
        this.container = container;

    }
    @Override
    public int getCount() {
        // Three pages, matching the three cases in each branch below; a position outside 0 to 2
        // would show no image.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.layout_welcome_child, null);
        ImageView iv_welcome = layout.findViewById(R.id.iv_welcome);
        // Read on each call, so pages built after a locale change follow the new country while
        // pages already built keep their images.
        Locale locale=Locale.getDefault();
        String country = locale.getCountry();
        // The comparison is exact and case-sensitive.
        if (country.equals("CN")) {
            switch (position) {
                case 0:
                    iv_welcome.setImageResource(R.drawable.ioc_default_two_simple);
                    break;
                case 1:
                    iv_welcome.setImageResource(R.drawable.ioc_default_three_simple);
                    break;
                case 2:
                    iv_welcome.setImageResource(R.drawable.ioc_default_four_simple);
                    break;
                default:
                    break;
            }
        }else {
            switch (position) {
                case 0:
                    iv_welcome.setImageResource(R.drawable.ioc_default_two);
                    break;
                case 1:
                    iv_welcome.setImageResource(R.drawable.ioc_default_three);
                    break;
                case 2:
                    iv_welcome.setImageResource(R.drawable.ioc_default_four);
                    break;
                default:
                    break;
            }
        }
        // The layout added here is also the returned page object, which isViewFromObject compares
        // by identity and destroyItem removes.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
