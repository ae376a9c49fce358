/*
 * Shows the member-benefits screen in one of two modes chosen by the "state" intent extra. With
 * "mange" it shows the management layout and a two-tab pager of welfare fragments; with any other
 * value it asks the presenter for the VIP price list and fills in the user's VIP status and the
 * first listed price. Tapping the pay button asks the presenter to create an order for that price.
 * The presenter answers through showVipOrder, which packs the order into JSON and opens the common
 * web page for payment. The needsRefresh flag ties that trip to onResume, so the prices and status
 * reload once the user comes back.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.common.entity.bean.WebPayVipParam;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.dialog.PromptDialog2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.di.component.DaggerMemberBenefitsComponent;
import com.renvanix.personalcnt.module.MemberBenefitsModule;
import com.renvanix.personalcnt.mvp.bean.VipPriceListBean;
import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import com.renvanix.personalcnt.mvp.presenter.MemberBenefitsPresenter;
import com.renvanix.personalcnt.mvp.ui.fragment.MenberWelfareFragment;
import com.renvanix.personalcnt.mvp.ui.fragment.MenberWelfareTeamFragment;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

@Route(path = "/personal/memberbenefits/main")
public class MemberBenefitsActivity extends BaseCommonTabActivity<MemberBenefitsPresenter> implements VipPriceListContract.View {

    @BindView(R2.id.tv_teamkit_name)
    TextView tv_teamkit_name;
    @BindView(R2.id.iv_more_details)
    ImageView iv_more_details;
    @BindView(R2.id.rl_bottom_pay)
    RelativeLayout rl_bottom_pay;
    @BindView(R2.id.rtv_start_pay)
    RoundTextView rtv_start_pay;
    @BindView(R2.id.riv_head)
    RoundedImageView riv_head;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_expire_time)
    TextView tv_expire_time;
    @BindView(R2.id.tv_effective_time)
    TextView tv_effective_time;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_money_type)
    TextView tv_money_type;
    @BindView(R2.id.tv_bottom_money_type)
    TextView tv_bottom_money_type;
    @BindView(R2.id.tv_bottom_money)
    TextView tv_bottom_money;

    /**
     * Holds the "state" extra; only the exact value "mange" selects the management layout, and
     * every other value shows the purchase view.
     */
    private String mode;
    /**
     * Looked up with findViewById in initData rather than bound by annotation; management mode
     * shows manageLayout and hides noManageLayout, and showVipPrices reverses that.
     */
    private LinearLayout manageLayout,noManageLayout;
    private PromptDialog2 tipsDialog;

    MenberWelfareFragment welfareFragment;
    MenberWelfareTeamFragment teamWelfareFragment;

    /**
     * Last price list received in showVipPrices; it stays null until the first response, which
     * keeps the pay button from starting an order.
     */
    VipPriceListBean vipPriceList;

    /**
     * Set true just before leaving for the web payment page and false when a new price list
     * arrives, so onResume reloads prices only after a payment attempt.
     */
    private boolean needsRefresh = false;

    /**
     * Builds the Dagger graph with this activity as the view given to MemberBenefitsModule; the
     * injected mPresenter is what the assertions below expect to be non-null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberBenefitsComponent
                .builder()
                .appComponent(appComponent)
                .memberBenefitsModule(new MemberBenefitsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_benefits;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        manageLayout = (LinearLayout)findViewById(R.id.ll_mange);
        noManageLayout = (LinearLayout)findViewById(R.id.ll_no_mange);

        // Callers must pass "state": a missing extra leaves mode null, and the equals call below
        // would then throw.
        mode = getIntent().getStringExtra("state");

        titleBar.getCenterTextView().setText(getString(R.string.member_benefits));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBar.getRightTextView().setVisibility(View.GONE);


        // Management mode never loads prices, so vipPriceList stays null and the hidden, disabled
        // pay button cannot create an order.
        if(mode.equals("mange")) {
            manageLayout.setVisibility(View.VISIBLE);
            noManageLayout.setVisibility(View.GONE);
            rl_bottom_pay.setVisibility(View.GONE);
            rtv_start_pay.setVisibility(View.GONE);
            rtv_start_pay.setEnabled(false);
            initTabs();
        }else{
            // Purchase mode: the views are filled in later, when the presenter calls
            // showVipPrices.
            loadPriceList();
        }

        iv_more_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击空白处点击无效
                tipsDialog = new PromptDialog2(MemberBenefitsActivity.this, getString(R.string.benefits_tips));
                tipsDialog.setCanceledOnTouchOutside(false);
                tipsDialog.widthScale(0.8f).show();
            }
        });

        rtv_start_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a price list arrives are ignored; the order is always for the first
                // listed price's id.
                if(vipPriceList != null){
                    assert mPresenter != null;
                    mPresenter.createVipOrder(vipPriceList.getList().get(0).getIId());
                }
            }
        });
    }

    /**
     * Used both on first open in purchase mode and from onResume after a payment attempt.
     */
    private void loadPriceList() {
        assert mPresenter != null;
        mPresenter.getVipPriceList();
    }

    /**
     * Every tab gets the same icon for both its selected and unselected state, and titles come
     * from the string array. Two fragments are added in tab order, welfare first and team welfare
     * second, and the titles and fragments are filled before initTabLayout runs.
     */
    private void initTabs() {
        tabTitles = getResources().getStringArray(R.array.menber_benefits_tap);
        unselectedIcons = new int[tabTitles.length];
        selectedIcons = new int[tabTitles.length];

        for (int i = 0; i < tabTitles.length; i++) {

            unselectedIcons[i] = com.renvanix.common.R.drawable.ic_ab_app;
            selectedIcons[i] = com.renvanix.common.R.drawable.ic_ab_app;

            titles.add(tabTitles[i]);
        }

        fragments.add(welfareFragment = MenberWelfareFragment.newInstance(1));
        fragments.add(teamWelfareFragment = MenberWelfareTeamFragment.newInstance());
        initTabLayout();
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
                updateTabStyles(selectedTab);
            }

            @Override
            public void onTabReselect(int position) {
                selectedTab = position;
            }
        });
        // Bolds the first tab's title up front, the same styling that updateTabStyles(0) applies,
        // because no selection has been made yet.
        tabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Bolds the selected title and sets the other one to normal. Only positions 0 and 1 are
     * handled; any other position leaves both styles as they are.
     */
    public void updateTabStyles(int currentTabPosition) {

        if (currentTabPosition == 0) {

            tabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else if (currentTabPosition == 1) {

            tabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
    }

    /**
     * Last selected or reselected tab position; it starts at 0.
     */
    protected int selectedTab;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message, with a NullPointerException; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showVipPrices(VipPriceListBean vipPriceListBeanInfo) {

        if(vipPriceListBeanInfo!=null){

            vipPriceList = vipPriceListBeanInfo;

            // The avatar is loaded only when its URL is non-empty, so a missing value leaves
            // riv_head as it was.
            if(vipPriceListBeanInfo.getSAvatar() != null && !vipPriceListBeanInfo.getSAvatar().isEmpty()){
                ImageLoader2.with(this).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).applyOptions().load(vipPriceListBeanInfo.getSAvatar()).into(riv_head);
            }

            //显示VIP到期时间
            if(vipPriceList.getIStatus() == 2){
                tv_name.setText(vipPriceListBeanInfo.getSName());
                tv_expire_time.setText(vipPriceListBeanInfo.getDtExpireTime());
                // Status 2 shows the name, the expiry date and the VIP badge, which is set as the
                // name's right-hand compound drawable.
                Drawable img_on_left = getResources().getDrawable(R.drawable.icon_vip);
                tv_name.setCompoundDrawablesWithIntrinsicBounds( null, null, img_on_left, null);
            }else{
                // Any other status shows the other badge and shows the expired text instead of a
                // date.
                Drawable img_on_left = getResources().getDrawable(R.drawable.icon_no_vip);
                tv_name.setCompoundDrawablesWithIntrinsicBounds( null, null, img_on_left, null);
                tv_expire_time.setText(getString(R.string.super_member_has_expired));
            }

            // Every price field reads the first list entry, so the list must hold at least one
            // item here.
            tv_effective_time.setText(vipPriceListBeanInfo.getList().get(0).getTime());
            tv_money_type.setText(vipPriceListBeanInfo.getList().get(0).getCurrency());

            // Prices arrive in hundredths. An iPrice of 1999 shows as "19.99", and 1000 shows as
            // "10.0", because String.valueOf of a double keeps one decimal place.
            tv_money.setText(String.valueOf(vipPriceListBeanInfo.getList().get(0).getIPrice()/100.0));

            tv_bottom_money_type.setText(vipPriceListBeanInfo.getList().get(0).getCurrency());
            tv_bottom_money.setText(String.valueOf(vipPriceListBeanInfo.getList().get(0).getIPrice()/100.0));

            tv_name.setText(vipPriceListBeanInfo.getSName());

            // Clearing the flag here means a later onResume will not reload again until another
            // order is created.
            needsRefresh = false;

            // Switches to the purchase layout and enables the pay button; in this mode
            // rtv_start_pay keeps the visibility set in the layout.
            manageLayout.setVisibility(View.GONE);
            noManageLayout.setVisibility(View.VISIBLE);
            rl_bottom_pay.setVisibility(View.VISIBLE);
            rtv_start_pay.setEnabled(true);
        }

    }

    @Override
    public void showVipOrder(CreateVipOrderBean createVipOrderBeanInfo) {

        if(createVipOrderBeanInfo != null){

            WebPayVipParam webPayVipParam = new WebPayVipParam();
            webPayVipParam.setData(createVipOrderBeanInfo);
            webPayVipParam.setUrl("v1/vipQay");
            webPayVipParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
            webPayVipParam.setToken(UserManager.getInstance().getToken());
            // getCountry gives the region code, such as "US", not the language code.
            webPayVipParam.setLang(Locale.getDefault().getCountry());

            // The whole parameter object is turned into JSON and passed through escapePercent,
            // then sent as the pageRedirectString extra next to the base web URL.
            String redirectParam = new Gson().toJson(webPayVipParam);
            String operationUrl = FormatUtils.escapePercent(redirectParam);

            // Set before navigating so that coming back from the web page triggers a reload in
            // onResume.
            needsRefresh = true;

            ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", AppConfig.getUrlTravelItinerary())
                    .withString("pageRedirectString", operationUrl)
                    .navigation();


        }

    }

    /**
     * On the first resume needsRefresh is still false, so prices are not requested a second time
     * on top of initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(needsRefresh){
            loadPriceList();
        }
    }

}
