/*
 * Displays one user's business card, plus an optional radar chart and an itinerary list, for the
 * user id passed in the fragment arguments. initData reads the arguments and sets which
 * team-structure and messaging controls show, based on the state value and whether the viewed user
 * is the current user. It then asks the presenter for the card. The presenter answers through
 * showItineraryDetail, which binds the card, draws the radar from the activity-rate JSON and
 * requests the itinerary; showItineraryList then splits the result into pages of six items shown
 * in a ViewPager with indicator dots. The event-bus subscribers reload the card for the same
 * userId, and the showAll flag is shared between the today/all toggles and the itinerary callback.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.ItineraryListBean;
import com.renvanix.common.entity.event.BusinessEvent;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.view.adapter.ComPagerAdapter;
import com.renvanix.common.widget.ComRadarView;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.DaggerMineBCardComponent;
import com.renvanix.teamkit.mvp.contract.ItineraryContract;
import com.renvanix.teamkit.mvp.bean.UserBusinessCardBean;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.renvanix.teamkit.mvp.event.ChangeToAentEvent;
import com.renvanix.teamkit.mvp.presenter.MineBCardPresenter;
import com.renvanix.teamkit.mvp.ui.dialog.ItineraryDesDialog;
import com.renvanix.teamkit.mvp.ui.adapter.ItineraryItemAdapter;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.api.NimUIKit;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 描述：名片用户信息
 */
@Route(path = "/bcard/fragment/userinfo")
public class BcardUserInfoFragment extends BaseFragment<MineBCardPresenter> implements ItineraryContract.ItineraryView{

    @BindView(R2.id.rr_view_pager_container)
    RoundRelativeLayout rrlViewPagerContainer;
    @BindView(R2.id.view_pager)
    ViewPager view_pager;
    @BindView(R2.id.indicator)
    LinearLayout indicator;
    @BindView(R2.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R2.id.rl_bcard)
    RelativeLayout rlBcard;
    @BindView(R2.id.rl)
    RelativeLayout rl;
    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.tv_company_op)
    TextView tvCompanyOp;
    @BindView(R2.id.tv_email_phone)
    TextView tvEmailPhone;
    @BindView(R2.id.tv_email)
    TextView tvEmail;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.rtv_manager_send_mess)
    RoundTextView rtvManagerSendMess;
    @BindView(R2.id.rtv_person_send_mess)
    RoundTextView rtvPersonSendMess;
    @BindView(R2.id.rtv_send_must)
    RoundTextView rtvSendMust;
    @BindView(R2.id.rl_stucttture_container)
    RelativeLayout rlStructtureContainer;
    @BindView(R2.id.tv_itinerary_tip)
    TextView tv_itinerary_tip;
    @BindView(R2.id.tv_itinerary_total)
    TextView tv_itinerary_total;
    @BindView(R2.id.iv_itinerary_tip)
    ImageView ivItineraryTip;
    @BindView(R2.id.tv_all)
    TextView tv_all;
    @BindView(R2.id.tv_now)
    TextView tv_now;
    @BindView(R2.id.ll_radar_container)
    LinearLayout llRadarContainer;
    @BindView(R2.id.ll_itinerary_all_container)
    LinearLayout llItineraryAllContainer;
    @BindView(R2.id.radar)
    ComRadarView mRadarView;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.tv_english_name)
    TextView tvEnglishName;
    @BindView(R2.id.ll_no_itinerary_data)
    LinearLayout llNoItineraryData;
    @BindView(R2.id.ll_manager)
    LinearLayout llManager;
    @BindView(R2.id.ll_manager_state)
    LinearLayout ll_manager_state;

    /**
     * Set only by showItineraryDetail, so it stays null until the first card load returns; the
     * card click handler and getCardName both check for that.
     */
    CardDetailBean cardDetail;
    /**
     * One dot per itinerary page, rebuilt by each setupItineraryPages call; the page listener
     * reads this field when a page is selected, so it always works on the latest set.
     */
    private List<ImageView> indicatorViews;
    private ComPagerAdapter pagerAdapter;
    /**
     * Copied from the "state" argument; initData compares it with "mange" and "no_mange" to decide
     * which messaging controls appear.
     */
    private String state;
    /**
     * Passed unchanged to NimUIKit.startP2PSession by both send-message buttons.
     */
    private String imAccid;
    private String teamStructure;
    private UserBusinessCardBean.ActivityRateBean activityRateBean;//雷达图实体类
    private ItineraryDesDialog cardDialog;
    /**
     * Raw JSON from the "activityRate" argument; it is parsed only after the card loads, and
     * parsing is skipped when the value is empty or exactly "[]".
     */
    private String activityRateJson;
    /**
     * When non-empty, "2" hides the radar and itinerary sections and any other value draws them;
     * an empty value leaves both as the layout defines them.
     */
    private String readRole;
    private boolean showAll = false;//展示全部日程 还是只展示当天日程
    private String promiseName;//添加承诺时传递的用户名称
    private String promiseUserId;//添加承诺时传递的用户ID

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as its module and injects mPresenter, which
        // every load call in this class relies on.
        DaggerMineBCardComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because a fragment's returned view is attached by the fragment
        // manager, not by the inflater.
        return inflater.inflate(R.layout.includ_bcard_user_info, container, false);
    }

    /**
     * Taken from the "iUserId" argument and reused for every card and itinerary request, including
     * the reloads triggered by events.
     */
    String userId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getArguments().getString("iUserId");
        state = getArguments().getString("state");
        imAccid = getArguments().getString("accid");//im端accid
        teamStructure = getArguments().getString("teamStructture");//结构对象
        activityRateJson = getArguments().getString("activityRate");
        readRole = getArguments().getString("readRole");

        //结构对象不为空的时候
        if (!TextUtils.isEmpty(teamStructure)) {
            rlStructtureContainer.setVisibility(View.VISIBLE);
            if (state != null && state.equals("mange")) {//去看团队里面的名片详情 并且是管理员状态
                if (!userId.equals(UserManager.getInstance().getUserInfo().getiUserId())) {//不是自己  不能看自己的名片
                    llManager.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    rtvPersonSendMess.setVisibility(View.GONE);
                } else {
                    rlStructtureContainer.setVisibility(View.GONE);
                }
            } else if (state != null && state.equals("no_mange")) {//去看团队里面的名片详情 不是管理员状态
                llManager.setVisibility(View.GONE);
                if (!userId.equals(UserManager.getInstance().getUserInfo().getiUserId())) {//不是自己  不能看自己的名片
                    rtvPersonSendMess.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                }
            } else {
                rlStructtureContainer.setVisibility(View.GONE);
            }
        } else {
            rlStructtureContainer.setVisibility(View.GONE);
        }

        assert getArguments() != null;
        assert mPresenter != null;

        //获取用户名片信息
        mPresenter.loadMyCard(userId);

        //设置跳转到我的名片
        rlCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the card has loaded do nothing. For an agent card, a non-zero "type"
                // argument opens the control route for this card's iCardId with type 1; otherwise
                // the route opens with no extras. A non-agent card only shows a toast.
                if (cardDetail != null) {
                    if (cardDetail.getIsAgent() == 1) {
                        if (getArguments() != null && getArguments().getInt("type", 0) != 0) {
                            ARouter.getInstance().build("/bcard/card/control").withString("iUserId", cardDetail.getiCardId()).withInt("type", 1).navigation();
                        } else {
                            ARouter.getInstance().build("/bcard/card/control").navigation();
                        }
                    } else {
                        ToastHelper.showToast(R.string.other_no_bacrd);
                    }
                }
            }
        });

        // An empty user id gets a white page background.
        if (TextUtils.isEmpty(userId)) {
            getView().setBackgroundResource(R.color.white);
        }

        rtvManagerSendMess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both message buttons open the same one-to-one chat with imAccid.
                NimUIKit.startP2PSession(getActivity(), imAccid);
            }
        });

        rtvPersonSendMess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NimUIKit.startP2PSession(getActivity(), imAccid);
            }
        });

        rtvSendMust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // promiseName and promiseUserId are filled from the loaded card; if the card has
                // not loaded yet they are passed as null.
                ARouter.getInstance().build("/team/promise/add").withString("name", promiseName).withString("userid", promiseUserId).navigation();
            }
        });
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
    public void showItineraryDetail(CardDetailBean cardDetail) {//获取名片数据完成
        this.cardDetail = cardDetail;
        //记录用户姓名和id
        promiseName = cardDetail.getsName();
        promiseUserId = cardDetail.getiUserId();
        //绑定名片数据
        bindCardInfo();

        //解析雷达图数据
        if (!TextUtils.isEmpty(activityRateJson)) {
            // Skipping "[]" leaves activityRateBean at its previous value. On the first load that
            // value is null, which leads to the all-zero branch below.
            if (!activityRateJson.equals("[]")) {
                Gson gson = new Gson();
                activityRateBean = gson.fromJson(activityRateJson, UserBusinessCardBean.ActivityRateBean.class);
            }
            //无读取权限 不显示
            if (!TextUtils.isEmpty(readRole)) {
                if (readRole.equals("2")) {
                    llItineraryAllContainer.setVisibility(View.GONE);
                    llRadarContainer.setVisibility(View.GONE);
                } else {//有读取权限
                    List<String> labels = new ArrayList();
                    List<Double> values1 = new ArrayList();
                    ArrayList<Double> values2 = new ArrayList<>();
                    if (activityRateBean != null) {
                        // Labels show each score truncated by the int cast, so a participation of
                        // 87.6 reads "87", while values1 keeps the full 87.6 for the chart.
                        labels.add(getString(R.string.participation) + " " + (int) activityRateBean.getiParticipation());
                        labels.add(getString(R.string.activity) + " " + (int) activityRateBean.getiActivity());
                        labels.add(getString(R.string.customer_status) + " " + (int) activityRateBean.getiCustomerStatus());
                        labels.add(getString(R.string.attendance_rate) + " " + (int) activityRateBean.getiAttRate());
                        labels.add(getString(R.string.contribution) + " " + (int) activityRateBean.getiContribution());
                        values1.add(activityRateBean.getiParticipation());
                        values1.add(activityRateBean.getiActivity());
                        values1.add(activityRateBean.getiCustomerStatus());
                        values1.add(activityRateBean.getiAttRate());
                        values1.add(activityRateBean.getiContribution());
                    } else {
                        labels.add(getString(R.string.participation) + " 0");
                        labels.add(getString(R.string.activity) + " 0");
                        labels.add(getString(R.string.customer_status) + " 0");
                        labels.add(getString(R.string.attendance_rate) + " 0");
                        labels.add(getString(R.string.contribution) + " 0");
                        values1.add(0d);
                        values1.add(0d);
                        values1.add(0d);
                        values1.add(0d);
                        values1.add(0d);
                    }
                    // The scale is fixed at 100, and the five values1 entries follow the same
                    // order as the five labels; values2 is passed as an empty list.
                    mRadarView.setMaxValue(100);
                    mRadarView.addLabels(labels);
                    mRadarView.setVisibility(View.VISIBLE);
                    mRadarView.setValues(values1, values2);
                    llRadarContainer.setVisibility(View.VISIBLE);
                    //获取日程
                    loadItineraryPage(2);

                    //展示日程信息弹框
                    ivItineraryTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCardDialog();
                        }
                    });

                    //只展示当天日程
                    tv_now.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the mode that is already active does nothing; showAll itself
                            // changes only when showItineraryList receives the result.
                            if (!showAll) {
                                return;
                            } else {
                                loadItineraryPage(2);
                                tv_now.setTextColor(getActivity().getResources().getColor(R.color.c_3296FA));
                                tv_all.setTextColor(getActivity().getResources().getColor(R.color.c_999999));
                            }

                        }
                    });

                    //展示全部日程
                    tv_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (showAll) {
                                return;
                            } else {
                                // Requests the full schedule; the colors switch immediately, while
                                // showAll flips once the response arrives.
                                loadItineraryPage(1);
                                tv_all.setTextColor(getActivity().getResources().getColor(R.color.c_3296FA));
                                tv_now.setTextColor(getActivity().getResources().getColor(R.color.c_999999));
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showItineraryList(ItineraryListBean itineraryBean, int type) {//获取日程详情
        // A null result leaves the current pages, counts and showAll untouched.
        if (itineraryBean != null) {
            // Any type other than 1 counts as today's view.
            if (type == 1) {
                showAll = true;//全部日程
            } else {
                showAll = false;//今日日程
            }
            setupItineraryPages(itineraryBean.getList());
            llItineraryAllContainer.setVisibility(View.VISIBLE);
            // For an empty list, setupItineraryPages builds zero pages and zero dots, so the
            // placeholder is shown and the pager background is made transparent. The total shows 0
            // in that case; otherwise it shows getNumber from the result rather than the list
            // size.
            if (itineraryBean.getList().isEmpty()) {//日程为空
                llNoItineraryData.setVisibility(View.VISIBLE);
                rrlViewPagerContainer.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_itinerary_total.setText(getString(R.string.quantity) + "： 0");
            } else {
                llNoItineraryData.setVisibility(View.GONE);
                rrlViewPagerContainer.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_f7fafc));
                tv_itinerary_total.setText(getString(R.string.quantity) + "： " + itineraryBean.getNumber());
            }
        }
    }

    /**
     * Splits the list into pages of six, each a vertical RecyclerView, and rebuilds the indicator
     * dots with the first one selected; the pager listener then moves the selected dot to follow
     * the current page.
     */
    private void setupItineraryPages(List<ItineraryListBean.ListBean> allList) {
        //item_listview 和indicator
        int pageTotal = (int) Math.floor(allList.size() / 6);
        List<View> listPage = new ArrayList<>();
        listPage.clear();
        for (int i = 0; i < countPages(allList); i++) {
            View pageView = createPageView(i, allList);
            //item_listview
            listPage.add(pageView);
        }

        indicatorViews = new ArrayList<>();
        indicator.removeAllViews();
        for (int i = 0; i < countPages(allList); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Size and margins are raw pixel values and override the MATCH_PARENT/WRAP_CONTENT
            // passed to the constructor.
            layoutParams.height = 22;
            layoutParams.width = 22;
            layoutParams.rightMargin = 14;
            layoutParams.leftMargin = 14;
            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                imageView.setImageResource(R.drawable.indicator_select);
            } else {
                imageView.setImageResource(R.drawable.indicator_normal);
            }
            // Dots are added in page order, so the dot at index i belongs to page i.
            indicator.addView(imageView);
            indicatorViews.add(imageView);
        }
        pagerAdapter = new ComPagerAdapter(listPage);
        view_pager.setAdapter(pagerAdapter);
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
                // Only the dot at the selected position gets the selected drawable; all others are
                // reset.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    if (position == i) {
                        indicatorViews.get(i).setImageResource(R.drawable.indicator_select);
                    } else {
                        indicatorViews.get(i).setImageResource(R.drawable.indicator_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //日程所展示的总页数
    private int countPages(List<ItineraryListBean.ListBean> allList) {
        // Ceiling division by six. For 13 items, 13 % 6 = 1, so the result is 13 / 6 + 1 = 3
        // pages; 12 items give 2 pages and 0 items give 0 pages.
        return allList.size() % 6 == 0 ? allList.size() / 6 : allList.size() / 6 + 1;
    }

    //创建日程基本布局
    private View createPageView(int i, List<ItineraryListBean.ListBean> allList) {
        List<ItineraryListBean.ListBean> list = new ArrayList<ItineraryListBean.ListBean>();
        //每个页面的形成数据
        list.addAll(allList.subList(i * 6, (i + 1) * 6 > allList.size() ? allList.size() : (i + 1) * 6));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.iteam_bcard_view_page, null);
        RecyclerView rv = view.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // Each page gets its own adapter over its own chunk of up to six items.
        ItineraryItemAdapter adapter = new ItineraryItemAdapter(R.layout.item_itinerary_item, list);
        rv.setAdapter(adapter);
        return view;
    }

    private void showCardDialog() {
        // Created lazily once and then reused; the isShowing check stops a second show on repeated
        // taps.
        if (cardDialog == null) {
            cardDialog = new ItineraryDesDialog(getActivity());
        }

        if (!cardDialog.isShowing()) {
            cardDialog.show();
        }
    }

    /*绑定名片数据*/
    private void bindCardInfo() {
        tvName.setText(cardDetail.getsName());
        tvCompanyOp.setText(cardDetail.getsPositionName());
        ImageLoader2.with(getActivity())
                .asBitmap()
                .load(cardDetail.getsAvatar())
                .placeholder(R.drawable.ioc_login_head_xwd)
                .into(ivHeader);

        // The phone line shows only when both the zone and the number are present, formatted as
        // "(zone)number"; zone "86" gives "(86)" followed by the PhoneUtils output.
        if (!TextUtils.isEmpty(cardDetail.getiZoneNum()) && !TextUtils.isEmpty(cardDetail.getsPhone())) {
            tvEmailPhone.setText(MessageFormat.format("({0}){1}", cardDetail.getiZoneNum(), PhoneUtils.formatPhoneNumber(cardDetail.getsPhone())));
            tvEmailPhone.setVisibility(View.VISIBLE);
        } else {
            tvEmailPhone.setVisibility(View.GONE);
        }
        // Email and address each hide their row when the value is empty, so no blank lines remain.
        if (!TextUtils.isEmpty(cardDetail.getsMail())) {
            tvEmail.setText(cardDetail.getsMail());
            tvEmail.setVisibility(View.VISIBLE);
        } else {
            tvEmail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cardDetail.getsLocation())) {
            tvAddress.setText(cardDetail.getsLocation());
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            tvAddress.setVisibility(View.GONE);
        }
        // The card block becomes visible only after all fields are bound.
        rlBcard.setVisibility(View.VISIBLE);
    }

    @Subscriber
    public void changeInfo(BCardInfoChangeEvent event) {
        assert mPresenter != null;
        mPresenter.loadMyCard(userId);
    }

    /**
     * 获取日程数据
     * type：1 ：全部日程  2：今日日程
     */
    private void loadItineraryPage(int type) {
        assert mPresenter != null;
        // Type 1 requests all entries and type 2 today's; the presenter returns the result to
        // showItineraryList with the same type, which sets showAll.
        mPresenter.loadItinerary(type, 10000, 0, userId);
    }

    @Subscriber
    private void changeToAentEvent(ChangeToAentEvent event){
        assert mPresenter != null;
        mPresenter.loadMyCard(userId);
    }

    @Subscriber
    private void businessEvent(BusinessEvent event){
        assert mPresenter != null;
        mPresenter.loadMyCard(userId);
    }

    public String getCardName() {
        // Returns an empty string rather than null before the card has loaded.
        return cardDetail == null ? "" : cardDetail.getsName();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and cleared along with the view, so the next showCardDialog
        // builds a new one from the current activity.
        if (cardDialog != null) {
            cardDialog.dismiss();
            cardDialog = null;
        }
    }
}
