/*
 * Shows a three-step tips screen for the team structure page. On entry it stores false for the
 * first_in_team_structture preference and hides the system bars. It picks the simplified or
 * traditional image set depending on whether the default locale country is CN. Each tap on iv_tips
 * advances through the three images, and the last tap closes the screen. setupBanner loads the
 * same three images into an UltraViewPager through a PagerAdapter.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ARouter route path used to navigate to this screen.
 */
@Route(path = "/team/management/structure/tip")
public class TeamStructtureTipsActivity extends BaseSupportActivity {

    @BindView(R2.id.uvp)
    UltraViewPager ulvpBanner;
    @BindView(R2.id.iv_tips)
    ImageView iv_tips;
    /**
     * Counts which image iv_tips shows: 1 for the first, 2 for the second and 3 for the third,
     * after which the next tap finishes.
     */
    private  int tipStep = 1;

    /**
     * Filled in initData before setupBanner runs, because the pager adapter reads this list for
     * its count and pages.
     */
    private List<Integer> tipImages = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Returns the layout resource for this screen rather than an inflated view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_structture_tips;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       // The preference is written on entry, before any tap.
       SpUtils.putSpValue(this,"first_in_team_structture",false);
       ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        //判断简繁体获取对应的引导页背景资源
        if(Locale.getDefault().getCountry().equals("CN") ){
            tipImages.add(R.drawable.bg_team_structture_one_jian);
            tipImages.add(R.drawable.bg_team_structture_two_jian);
            tipImages.add(R.drawable.bg_team_structture_three_jian);
            iv_tips.setImageResource(R.drawable.bg_team_structture_one_jian);
        }else {
            tipImages.add(R.drawable.bg_team_structture_one_fan);
            tipImages.add(R.drawable.bg_team_structture_two_fan);
            tipImages.add(R.drawable.bg_team_structture_three_fan);
            iv_tips.setImageResource(R.drawable.bg_team_structture_one_fan);
        }
        iv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Trace: the first tap shows image two and sets tipStep to 2, the second shows
               // image three and sets 3, and the third calls finish. The locale is checked again
               // on every tap.
               if(tipStep==1){
                   if(Locale.getDefault().getCountry().equals("CN") ){
                       iv_tips.setImageResource(R.drawable.bg_team_structture_two_jian);
                   }else {
                       iv_tips.setImageResource(R.drawable.bg_team_structture_two_fan);
                   }
                   tipStep++;
               }else if(tipStep==2){ if(Locale.getDefault().getCountry().equals("CN") ){
                   iv_tips.setImageResource(R.drawable.bg_team_structture_three_jian);
                   }else {
                   iv_tips.setImageResource(R.drawable.bg_team_structture_three_fan);
               }
                   tipStep++;
               }else {
                   //最后一步点击后关闭
                   finish();
               }

            }
        });
        //初始化引导页轮播
        setupBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state created in initData.
        ImmersionBar.with(this).destroy();
    }


    //设置轮播图
    private void setupBanner() {
        ulvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        ulvpBanner.setAutoMeasureHeight(false);//不自动测量高度
        ulvpBanner.setInfiniteLoop(false);

        PagerAdapter pagerAdapter = new PagerAdapter() {
            //类型判断
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            //销毁布局,参数 Object 是initItem 返回来的对象,这里是 LinearLayout
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            //初始化布局，和 ListView 的 getView 差不多
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflating with a null root ignores the item root's layout parameters; the view
                // is added to the container by hand and returned as the page key.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.team_structture_tips_item, null);
                final ImageView imageView = (ImageView) linearLayout.findViewById(R.id.iv);
                imageView.setImageResource(tipImages.get(position));
                container.addView(linearLayout);
                return linearLayout;
            }

            //返回条目的数量
            @Override
            public int getCount() {
                // Returns 0 for an empty list and the list size otherwise.
                return tipImages.isEmpty() ? 0 : tipImages.size();
            }
        };

        ulvpBanner.setAdapter(pagerAdapter);
        //页面改变监听
        ulvpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
