/*
 * Shows the user's membership card and the price of the first offered plan, and starts payment for
 * that plan. initData shows a loading dialog and asks the presenter for the price list.
 * showPricing fills the avatar, name, status, expiry and prices, dismisses the dialog and reveals
 * the layouts. The pay button asks the presenter to create an order for the first plan, and
 * showPricingOrder sends that order as JSON to a web payment page. The returningFromPay flag is
 * set before that page opens and cleared by showPricing, so onResume reloads the price list once
 * the user comes back.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.common.entity.bean.WebPayVipParam;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.view.dialog.PromptDialog2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.MenberWelfareComponent;
import com.renvanix.personalcnt.module.MenberWelfareModule;
import com.renvanix.personalcnt.mvp.contract.VipPricingContract;
import com.renvanix.personalcnt.mvp.bean.VipPriceListBean;
import com.renvanix.personalcnt.mvp.presenter.MenberWelfarePresenter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

public class MenberWelfareFragment extends BaseSupportFragment<com.renvanix.personalcnt.mvp.presenter.MenberWelfarePresenter> implements VipPricingContract.View {

    @BindView(R.style.actionActivity)
    RoundedImageView riv_my_head;//头像
    @BindView(R.style.Theme_MaterialComponents_Light_Dialog_MinWidth)//我的钱包布局
    LinearLayout ll_my;
    @BindView(2131493675)//我的原价
    TextView tv_money;
    @BindView(R.style.product_linearLayout_title_style)//立即开通（或立即续期）
    RoundTextView rtv_start_my_pay1;
    @BindView(2131493689)//时间，几月过期（需要判断时间是还是文字（会员已过期））
    TextView tv_my_expire_time;
    @BindView(2131493690)//我的名字（需要加判断是不是会员）
    TextView tv_my_name;
    @BindView(2131493681)//我的币种
    TextView tv_money_type;
    @BindView(2131493637)//底部币种
    TextView tv_bottom_money_type;
    @BindView(2131493636)//底部金额
    TextView tv_bottom_money;
    @BindView(com.renvanix.teamkit.R.style.careerpath_roundtextview_style)//底部布局
    RelativeLayout rl_bottom_my_pay1;
    @BindView(2131493648)//生效时间
    TextView tv_effective_time;
    @BindView(R.style.TextAppearance_Compat_Notification_Line2_Media)
    ImageView iv_more;

    /**
     * Last price list received. It stays null until showPricing gets a non-null response, and
     * while it is null the pay button does nothing.
     */
    VipPriceListBean priceList;
    private PromptDialog2 dialog;
    /**
     * True from the moment the payment page opens until the next showPricing call. onResume
     * therefore reloads only after a payment round trip, not on every resume.
     */
    private boolean returningFromPay = false;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Stores status as a string under the key "type".
     */
    public static MenberWelfareFragment newInstance(int status) {
        MenberWelfareFragment fragment = new MenberWelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", String.valueOf(status));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MenberWelfareComponent.builder().appComponent(appComponent)
                .menberWelfareModule(new MenberWelfareModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menber_welfare, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (returningFromPay) {
            Log.d("mmmmmmmmmmmmmm","回来我的");
            loadMemberInfo();    // 从支付页面回来了，刷新 MemberInfo
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadMemberInfo();
        // Tapping the info icon opens the benefits prompt at a width scale of 0.8, and touches
        // outside the prompt do not close it.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new PromptDialog2(getActivity(),getString(R.string.benefits_tips));
                dialog = new PromptDialog2(getActivity(),getString(R.string.benefits_tips));
                dialog.setCanceledOnTouchOutside(false);
                dialog.widthScale(.8f)
                        .show();
            }
        });
        // Orders the first plan in the list, so getList() must be non-empty because index 0 is
        // read without a check.
        rtv_start_my_pay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击立即支付
                if (null != priceList){
                    assert mPresenter != null;
                    mPresenter.createVipOrder(priceList.getList().get(0).getIId());
                }
            }
        });
    }

    /**
     * The loading dialog is dismissed in showPricing, including when the response is null.
     */
    private void loadMemberInfo() {
        LoadingDialogHelper2.showLoading(getActivity());
        assert mPresenter != null;
        mPresenter.getVipPriceList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showPricing(VipPriceListBean bean) {
        if (bean != null) {
            priceList = bean;
            // The avatar is loaded only for a non-empty URL. Otherwise the image view keeps what
            // it already shows.
            if (null != bean.getSAvatar()&&!bean.getSAvatar().isEmpty()){
                ImageLoader2.with(getActivity())
                        .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).build().load(bean.getSAvatar())
                        .into(riv_my_head);
            }
            // Status 2 shows the expiry time and the VIP icon beside the name. Any other status
            // shows the non-VIP icon and the expired text in place of a time.
            if (priceList.getIStatus()==2){//是会员
                tv_my_expire_time.setText(bean.getDtExpireTime());
                Drawable drawable1 = getResources().getDrawable(R.drawable.icon_vip);
                tv_my_name.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable1,null);//设置图标
            }else {//非会员
                Drawable drawable1 = getResources().getDrawable(R.drawable.icon_no_vip);
                tv_my_name.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable1,null);//设置图标
                tv_my_expire_time.setText(getString(R.string.super_member_has_expired));
            }

            // Every price field comes from the first plan. The price is divided by 100.0 and
            // concatenated as a double, so 9900 shows as "99.0" and 1999 as "19.99".
            tv_effective_time.setText(bean.getList().get(0).getTime());
            tv_money_type.setText(bean.getList().get(0).getCurrency());//币种
            tv_money.setText(bean.getList().get(0).getIPrice()/100.0 +"");//原价
            tv_my_name.setText(bean.getSName());//名字
            tv_bottom_money_type.setText(bean.getList().get(0).getCurrency());
            tv_bottom_money.setText(bean.getList().get(0).getIPrice()/100.0+"");

            // The flag is cleared in both branches, which stops onResume from reloading again
            // until another payment page is opened.
            returningFromPay = false;
            LoadingDialogHelper2.dismissLoading();
            ll_my.setVisibility(View.VISIBLE);
            rl_bottom_my_pay1.setVisibility(View.VISIBLE);
            tv_money.setText(bean.getList().get(0).getIPrice()/100.0 +"");//原价
            tv_bottom_money_type.setText(bean.getList().get(0).getCurrency());
            tv_bottom_money.setText(bean.getList().get(0).getIPrice()/100.0+"");
        } else {
            returningFromPay = false;
            LoadingDialogHelper2.dismissLoading();
        }
    }

    @Override
    public void showPricingOrder(CreateVipOrderBean bean) {
        // A null order does nothing: the flag stays unchanged and no page opens.
        if (bean != null) {

            // The order, endpoint path, app version name, login token and the default locale's
            // country code are combined into one JSON string.
            WebPayVipParam webPayParam = new WebPayVipParam();
            webPayParam.setData(bean);
            webPayParam.setUrl("v1/vipQay");
            webPayParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
            webPayParam.setToken(UserManager.getInstance().getToken());
            webPayParam.setLang(Locale.getDefault().getCountry());

                String  pageRedirectString = new Gson().toJson(webPayParam);
                // The JSON goes through FormatUtils.escapePercent before it becomes the
                // pageRedirectString extra of the /common/web route, whose url comes from
                // AppConfig.
                pageRedirectString = FormatUtils.escapePercent(pageRedirectString);
            // 支付结束后回到这个页面时，在onResume刷新状态
                returningFromPay = true;
                ARouter.getInstance().build("/common/web")
                        .withString("url", AppConfig.getUrlTravelItinerary())
                        .withString("pageRedirectString",pageRedirectString)
                        .navigation();
        }
    }
}
