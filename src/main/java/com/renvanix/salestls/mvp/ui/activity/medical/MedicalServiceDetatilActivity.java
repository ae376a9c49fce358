/*
 * Shows the detail of one medical service, identified by the "iMedicalId" intent extra. initData
 * sets up the title bar, the share button and the booking button, then asks the presenter to load
 * the detail. The presenter answers through showMedicalServiceDetail, which stores the bean in
 * detailBean. The share handler, initBanner, initTabs and bindDetailInfo all read that shared
 * field, so none of them may run before the callback. Banner images fill a looping, auto-scrolling
 * pager, and each description entry becomes one tab page backed by a TextFragment.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.TabEntity;
import com.renvanix.common.utils.SpannableUtils;
import com.renvanix.common.utils.WxShareUtils;
import com.renvanix.common.view.adapter.MedicalServiceDetatilBannerAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerMedicalServiceDetailComponent;
import com.renvanix.salestls.mvp.bean.MedicalDescBean;
import com.renvanix.salestls.mvp.bean.MedicalServiceDetatilBean;
import com.renvanix.salestls.mvp.contract.MedicalServiceDetailContract;
import com.renvanix.salestls.mvp.presenter.MedicalServiceDetatilPresenter;
import com.renvanix.salestls.mvp.ui.fragment.TextFragment;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.component.AppComponent;
import com.tmall.ultraviewpager.UltraViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * @description 医示服务详情
 */
@Route(path = "/sales/medical/detatil")
public class MedicalServiceDetatilActivity extends BaseSupportActivity<MedicalServiceDetatilPresenter> implements MedicalServiceDetailContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.ulvp)
    UltraViewPager ulvp;

    @BindView(R2.id.tv_peice_info)
    TextView tvPeiceInfo;

    @BindView(R2.id.tv_get_commission)
    TextView tvGetCommission;

    @BindView(R2.id.tv_money)
    TextView tvMoney;

    @BindView(R2.id.tv_earnest_money)
    TextView tvEarnestMoney;

    @BindView(R2.id.tv_price_info)
    TextView tvPriceInfo;

    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.iv_default)
    ImageView ivDefault;

    @BindView(R2.id.rtv_into)
    RoundTextView rtvInto;

    @BindView(R2.id.sld_tab)
    SlidingTabLayout baseSlidingLayout;

    @BindView(R2.id.vp)
    ViewPager viewPager;
    /**
     * Filled together with tabEntities in initTabs, one entry per description item;
     * DescPagerAdapter takes its page count and pages from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Sized to the number of description items and indexed in step with fragments, so
     * getPageTitle(i) names the page that getItem(i) returns.
     */
    String[] pageTitles;

    /**
     * Stays null until showMedicalServiceDetail runs; every method that reads it depends on that
     * callback having happened.
     */
    MedicalServiceDetatilBean detailBean;//医疗服务详情Bean
    /**
     * Read once from the intent and reused for the load request, the share card and the booking
     * route.
     */
    String medicalId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, and injects the mPresenter
        // that initData calls.
        DaggerMedicalServiceDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource; the @BindView fields point at views inside this layout.
        return R.layout.activity_medical_service_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getString(R.string.title_service_details));
        medicalId = getIntent().getStringExtra("iMedicalId");
        // The share button starts hidden and only becomes visible in showMedicalServiceDetail, so
        // its click handler always finds detailBean set.
        ImageButton imageButton = titlebar.getRightImageButton();
        imageButton.setImageResource(R.drawable.ioc_toolbar_share);
        imageButton.setVisibility(View.GONE);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button closes the screen; every other title bar action is ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {//右侧分享事件
            @Override
            public void onClick(View v) {
                // With at least one banner image, Glide loads the first one as a bitmap and it is
                // shared as JPEG; with none, the bundled share logo is shared as PNG. Both paths
                // send the same id, user id and service name.
                if (detailBean.getsBannerImg() != null && detailBean.getsBannerImg().size() > 0) {
                    Glide.with(MedicalServiceDetatilActivity.this).asBitmap().load(detailBean.getsBannerImg().get(0)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            shareBitmap(resource, transition);
                        }

                        public void shareBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Scales the loaded image to 300 by 280 pixels before encoding, which
                            // keeps the share card bytes small whatever the banner's original
                            // size.
                            Bitmap bitmap = ImageUtils.compressByScale(resource, 300, 280);
                            byte[] shenbyte = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                            WxShareUtils.shareDetailCard(MedicalServiceDetatilActivity.this.mContext,
                                    shenbyte,
                                    "",
                                    medicalId,
                                    UserManager.getInstance().getUserInfo().getiUserId(),
                                    detailBean.getsName());
                        }
                    });
                } else {
                    Bitmap bitmap = ImageUtils.drawable2Bitmap(mContext.getResources().getDrawable(R.drawable.ioc_app_share_logo));
                    byte[] shenbyte = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG);
                    WxShareUtils.shareDetailCard(MedicalServiceDetatilActivity.this.mContext,
                            shenbyte,
                            "",
                            medicalId,
                            UserManager.getInstance().getUserInfo().getiUserId(),
                            detailBean.getsName());
                }

            }
        });

        rtvInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id under the same "iMedicalId" key that this screen reads, so the
                // fill form gets the same service.
                ARouter.getInstance().build("/sales/medical/fill").withString("iMedicalId", medicalId).navigation();

            }
        });
        rtvInto.setText(getString(R.string.bar_immediate_appointment));
        // Starts the load; the result comes back through showMedicalServiceDetail, which fills in
        // the rest of the screen.
        mPresenter.loadServiceDetail(medicalId);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called only when the bean has a non-empty banner list; the adapter gets that list directly
     * from detailBean.
     */
    private void initBanner() {
        ulvp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        MedicalServiceDetatilBannerAdapter medicalServiceDetatilBannerAdapter = new MedicalServiceDetatilBannerAdapter(this, detailBean.getsBannerImg());
        ulvp.setAdapter(medicalServiceDetatilBannerAdapter);
        // Looping plus a 4000 ms auto-scroll makes the banner move on every four seconds and wrap
        // from the last image back to the first.
        ulvp.setInfiniteLoop(true);
        ulvp.setAutoScroll(4000);
        ulvp.initIndicator();
        // The indicator is set up in dp so it scales with the screen: on a density of 2.0, the 3
        // dp radius becomes 6 px and the 20 dp bottom margin becomes 40 px.
        ulvp.getIndicator()
                .setIndicatorPadding(30)
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.white))
                .setNormalColor(getResources().getColor(R.color.c_50ffffff))
                .setMargin(0, 0, 0, SizeUtils.dp2px(20.0F))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));

        ulvp.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // build() comes last so it applies the padding, colors, margin, radius and gravity set
        // above.
        ulvp.getIndicator().build();
    }

    @Override
    public void showMedicalServiceDetail(MedicalServiceDetatilBean data) {
        // Stored before anything else because initBanner, initTabs and bindDetailInfo read the
        // field, not the parameter.
        MedicalServiceDetatilActivity.this.detailBean = data;
        titlebar.getRightImageButton().setVisibility(View.VISIBLE);
        // An empty banner list hides the pager and leaves the default image showing; a non-empty
        // list swaps the default image out for the banner.
        if (data.getsBannerImg().size() != 0) {
            ivDefault.setVisibility(View.GONE);
            ulvp.setVisibility(View.VISIBLE);
            initBanner();
        } else {
            ulvp.setVisibility(View.GONE);
        }
        //预处理tab
        initTabs();
        bindDetailInfo();
    }

    @SuppressLint("SetTextI18n")
    private void bindDetailInfo() {
        tvName.setText(detailBean.getsName());
        // Joins the label, currency and amount; a currency of "USD" with an amount of 50 gives the
        // label followed by "USD 50".
        tvEarnestMoney.setText(getString(R.string.deposit_small_title) + detailBean.getAssumePriceCurrency() + " " + detailBean.getiAssumePrice());
        tvPriceInfo.setText("到付:  " + detailBean.getPriceCurrency() + " " + detailBean.getiPrice());
        tvMoney.setText(detailBean.getCommissionCurrency() + " " + detailBean.getiCommission());
        // The span is built from three parts: the currency, the price and the pricing label.
        tvPeiceInfo.setText(SpannableUtils.buildThreePartSpan(detailBean.getPriceCurrency(), detailBean.getiPrice(), getString(R.string.service_pricing)));
        tvGetCommission.setText(detailBean.getVipTip());
    }

    //初始化Tabs(菜单标题)
    void initTabs() {
        // With two description items, pageTitles gets length 2, and the loop adds two fragments
        // and two tab entities, so the adapter reports two pages.
        pageTitles = new String[detailBean.getDesc().size()];
        for (int i = 0; i < detailBean.getDesc().size(); i++) {
            pageTitles[i] = detailBean.getDesc().get(i).getsTitle();
            fragments.add(TextFragment.newInstance(detailBean.getDesc().get(i)));
            tabEntities.add(new TabEntity(pageTitles[i], R.drawable.ic_ab_app, R.drawable.ic_ab_app));
        }
        DescPagerAdapter descPagerAdapter = new DescPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(descPagerAdapter);
        // The tab layout is attached after the adapter is set, so it can read the titles from
        // DescPagerAdapter.getPageTitle.
        baseSlidingLayout.setViewPager(viewPager);
    }

    /**
     * Reads the outer fragments and pageTitles fields directly, so it has to be created after
     * initTabs has filled them.
     */
    private class DescPagerAdapter extends FragmentPagerAdapter {
        public DescPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
