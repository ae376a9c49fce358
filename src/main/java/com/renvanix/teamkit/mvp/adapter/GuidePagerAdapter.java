/*
 * Supplies a fixed three-page guide to an UltraViewPager, inflating one layout per page and giving
 * each page its own image. Tapping the image on the first or second page jumps the same pager to
 * the next page without animation. Tapping it on the third page stores false under the
 * FIRST_MAIN_OPEN key through SpUtils. It then calls the app manager's killAll with
 * MainTabActivity as its argument. The pager passed in at construction is the one the click
 * handlers move, and the context is used for the stored flag and for reaching the app component.
 */
package com.renvanix.teamkit.mvp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvanix.common.utils.SpUtils;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.mvp.ui.activity.MainTabActivity;
import com.jess.arms.utils.ArmsUtils;
import com.tmall.ultraviewpager.UltraViewPager;

public class GuidePagerAdapter extends PagerAdapter {

    private Context context;
    private boolean enabled;
    /**
     * The pager the page click handlers drive; it must be the pager this adapter is attached to,
     * or taps move a different view.
     */
    private UltraViewPager viewPager;

    public GuidePagerAdapter(boolean isEmpty, Context context, UltraViewPager viewPager){
        this.context = context;
        this.enabled = isEmpty;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three cases in instantiateItem; any other position would
        // leave the image unset and its tap would do nothing.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's object is its inflated layout itself, so identity comparison is enough to match
        // a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no parent, so the root's layout_ attributes in the XML are not used; the
        // page is attached by container.addView below.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.layout_guide_child, null);
        ImageView iv_welcome = layout.findViewById(R.id.iv_welcome);

            switch (position) {
                case 0:
                    iv_welcome.setImageResource(R.drawable.guide_1);
                    break;
                case 1:
                    iv_welcome.setImageResource(R.drawable.guide_2);
                    break;
                case 2:
                    iv_welcome.setImageResource(R.drawable.guide_3);
                    break;
                default:
                    break;
            }


        // The final position is captured by the listener, so each page's click branch is fixed
        // when the page is built, not when it is tapped.
        iv_welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        viewPager.setCurrentItem(1, false);
                        break;
                    case 1:
                        viewPager.setCurrentItem(2, false);
                        break;
                    case 2:
                        // The flag is written before activities are closed, so it is stored even
                        // though the current screen goes away.
                        SpUtils.putSpValue(context, "FIRST_MAIN_OPEN", false);
                        ArmsUtils.obtainAppComponentFromContext(context).appManager().killAll(new Class[]{MainTabActivity.class});
                        break;
                    default:
                        break;
                }
            }
        });
        container.addView(layout);
        // The same layout is added and returned, which isViewFromObject and destroyItem rely on.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
