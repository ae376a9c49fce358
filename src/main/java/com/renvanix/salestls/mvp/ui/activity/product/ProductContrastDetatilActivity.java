/*
 * Shows a side-by-side comparison of two products whose ids come from the launching intent. The
 * user can untick rows, mark cells on either side, preview the result, save a long screenshot and
 * create a share link. showProductShare flattens the response into displayItems, the list that
 * also backs the recycler adapter: header rows come first, each followed by its attribute rows.
 * The integer mode (0 normal, 1 preview, 2 marking) and markMode decide what the bottom buttons
 * and the back key do. originalItems holds a cloned snapshot of the full row layout, which
 * buildShareBean and refreshRadar read position by position. The radar chart is drawn only when at
 * least three term groups still have a ticked row.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.event.ShareDialogDismissEvent;
import com.renvanix.common.utils.FileOpener;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerProductShareComponent;
import com.renvanix.salestls.di.factory.ProductShareModule;
import com.renvanix.salestls.mvp.bean.BasicAttributesBean;
import com.renvanix.salestls.mvp.bean.BasicProductBean;
import com.renvanix.salestls.mvp.bean.ProductComparedBean;
import com.renvanix.salestls.mvp.bean.ProductSearchFileBean;
import com.renvanix.salestls.mvp.bean.ProductShareBean;
import com.renvanix.salestls.mvp.bean.ProductShareLinkBean;
import com.renvanix.salestls.mvp.contract.ProductShareContract;
import com.renvanix.salestls.mvp.event.ProductItemChooseChangeEvent;
import com.renvanix.salestls.mvp.presenter.ProductSharePresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductShareFirstAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.Subscriber;

import rorbin.q.radarview.RadarView;

/**
 * Desc:  产品分析报告
 */
@Route(path = "/sales/product/collection/share")
public class ProductContrastDetatilActivity extends BaseSupportActivity<ProductSharePresenter> implements ProductShareContract.View {

    @BindView(R2.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R2.id.recy_left_tag)
    RecyclerView recyLeftTag;

    @BindView(R2.id.tv_one_num)
    TextView tvOneNum;

    @BindView(R2.id.recy_right_tag)
    RecyclerView recyRightTag;

    @BindView(R2.id.tv_two_num)
    TextView tvTwoNum;

    @BindView(R2.id.contrast_rv)
    RecyclerView contrastRv;

    @BindView(R2.id.stv_view_rating_rules)
    SuperTextView stvViewRatingRules;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    @BindView(R2.id.tv_no_radar)
    TextView tvNoRadar;
    @BindView(R2.id.tv_right_no_radar)
    TextView tvRightNoRadar;
    @BindView(R2.id.rtv_contrast)
    RoundTextView rtvContrast;
    @BindView(R2.id.rtv_share)
    RoundTextView rtvShare;
    @BindView(R2.id.tv_mark_mode)
    TextView tvMarkMode;

    @BindView(R2.id.rl_radar)
    RelativeLayout rlRadar;

    @BindView(R2.id.tv_radar_no)
    TextView tvRadarNo;


    @BindView(R2.id.tv_radar_nodisplay)
    TextView tvRadarNodisplay;

    private LinearLayout contentLayout;
    /**
     * Read from the intent in initViews and parsed with Integer.valueOf in requestCompareData, so
     * a missing or non-numeric extra throws there; loadShareFiles receives the raw string.
     */
    private String firstProductionId;
    private String secondProductionId;
    private TextView firstHeadName;
    private TextView secondHeadName;
    private TextView firstName;
    private TextView secondName;
    private ProductShareFirstAdapter productAdapter;
    /**
     * Payload of the detail response; it stays null until showProductShare runs, and every button
     * handler checks it, so taps before loading do nothing. buildShareBean writes the checked and
     * marked flags straight into this object.
     */
    ProductShareBean shareData;
    /**
     * Mirrors the score checkbox; it is handed to the adapter and to each ProductComparedBean, and
     * sent as 1 or 0 by submitShare.
     */
    private boolean showScore = true;
    /**
     * Only passed into each ProductComparedBean in initComparedItems; nothing here changes it.
     */
    private boolean showDetail = true;

    private List<BasicAttributesBean> cachedItems = new ArrayList<>();

    //标记过的比对项列表
    private List<BasicAttributesBean> markedItems = new ArrayList<>();
    private boolean markMode;//是否在标记模式

    private List<BasicAttributesBean> extraItems = new ArrayList<>();

    //展示的比对项列表
    private List<BasicAttributesBean> displayItems = new ArrayList<>();


    /**
     * Whether the user has asked for the radar chart. refreshRadar forces it back to false when
     * fewer than three groups qualify, and submitShare sends it as showChart.
     */
    private boolean radarEnabled;

    @BindView(R2.id.ll_radar_meaning)
    LinearLayout llRadarMeaning;

    /**
     * 0 is normal, 1 is preview and 2 is marking; the back key finishes the screen only at 0,
     * otherwise it leaves the current mode.
     */
    private int mode;
    /**
     * Cloned full layout taken before preview or marking, so it keeps header rows and unticked
     * rows. buildShareBean and the preview branch of refreshRadar index into it by position.
     */
    private List<BasicAttributesBean> originalItems = new ArrayList<>();
    private List<BasicAttributesBean> tempItems = new ArrayList<>();
    /**
     * Filled by showProductSearchFiles; only its first entry is opened by the rating rules button.
     */
    List<ProductSearchFileBean> rulesFiles = new ArrayList<>();
    /**
     * Replaced by a newly inflated view on every drawRadar call.
     */
    private RadarView radarView;
    @BindView(R2.id.fl_draweRlayout)
    LinearLayout flDrawerLayout;

    @BindView(R2.id.drawerlayout)
    DrawerLayout drawerlayout;

    @BindView(R2.id.stv_mark_modey)
    SuperTextView stvMarkModey;

    @BindView(R2.id.stv_display_score)
    SuperTextView stvDisplayScore;

    @BindView(R2.id.stv_setting)
    SuperTextView stvSetting;

    private TextView completeEditView;
    private ScrollView scrollView;

    @BindView(R2.id.ll_radarview)
    LinearLayout llRadarview;

    @BindView(R2.id.rl)
    LinearLayout rl;

    @BindView(R2.id.tv_save_long_image)
    TextView tvSaveLongImage;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view and injects the activity,
        // which supplies the mPresenter used by initViews and requestCompareData.
        DaggerProductShareComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .productShareModule(new ProductShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run first, because it reads the product ids and finds the views that the
        // later steps use. initRecyclerView creates productAdapter before requestCompareData
        // starts the load that fills it. The EventBus registration is undone in onDestroy.
        initViews();
        setupTitleBar();
        initRecyclerView();
        requestCompareData();
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        // Views that are not bound by annotation are looked up here, after the content layout
        // exists.
        firstProductionId = getIntent().getStringExtra("firstProductionId");
        secondProductionId = getIntent().getStringExtra("secondProductionId");
        firstHeadName = (TextView) findViewById(R.id.productHeadNameOne);
        secondHeadName = (TextView) findViewById(R.id.productHeadNameTwo);
        firstName = (TextView) findViewById(R.id.productNameOne);
        secondName = (TextView) findViewById(R.id.productNameTwo);
        completeEditView = (TextView) findViewById(R.id.completeEdit);
        contentLayout = (LinearLayout) findViewById(R.id.ll2);
        scrollView = (ScrollView) findViewById(R.id.slv);

        // Turning scores on lets updateRadarVisibility recompute the groups and offer the generate
        // button; turning them off hides the chart container. In both cases the adapter is redrawn
        // with the new score setting.
        stvDisplayScore.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (shareData != null) {
                    showScore = isChecked;
                    if (showScore) {
                        radarEnabled = true;
                        updateRadarVisibility(true);
                        rlRadar.setVisibility(View.VISIBLE);
                    } else {
                        radarEnabled = false;
                        updateRadarVisibility(false);
                        llRadarview.setVisibility(View.GONE);
                    }
                    productAdapter.setShowScore(showScore);
                    productAdapter.notifyDataSetChanged();
                }
            }
        });

        stvMarkModey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterMarkMode();
            }
        });

        stvViewRatingRules.setOnClickListener(new View.OnClickListener() {//查看评级规则
            @Override
            public void onClick(View v) {
                if (shareData != null) {
                    // Only the first rules file is opened; a null or empty list shows a toast
                    // instead.
                    if (rulesFiles != null && rulesFiles.size() > 0) {
                        FileOpener.openFile(ProductContrastDetatilActivity.this, rulesFiles.get(0).getsFileUrl(), rulesFiles.get(0).getsFileName(), rulesFiles.get(0).getsMime());
                    } else {
                        ToastHelper.showToast(R.string.no_rating_rules);
                    }
                }
            }
        });
        // Outside mark mode this button starts a preview. enterMarkMode relabels it as cancel, and
        // togglePreview then restores the snapshot.
        rtvContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareData != null) {
                    togglePreview();
                }
            }
        });
        // In mark mode this button is relabeled as mark completed and saved; otherwise it shares.
        rtvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareData != null) {
                    if (markMode) {
                        // Saving marks keeps the adapter rows, including any new marks, as both
                        // the displayed list and a fresh originalItems snapshot, so a later cancel
                        // or share sees those marks.
                        mode = 0;
                        //退出标记模式
                        exitMarkMode(false);
                        //更新展示数据
                        List<BasicAttributesBean> attributesBeans = cloneItems(productAdapter.getData());
                        displayItems.clear();
                        displayItems.addAll(attributesBeans);
                        //更新原始数据

                        originalItems.clear();

                        originalItems.addAll(cloneItems(productAdapter.getData()));
                        tvMarkMode.setVisibility(View.GONE);
                        markMode = false;
                        productAdapter.setClickable(false);
                        productAdapter.setHideCheck(false);
                        productAdapter.notifyDataSetChanged();
                    } else {//分享
                        // In preview, the adapter holds the filtered rows while originalItems
                        // already holds the full layout from togglePreview. Overwriting it with
                        // the filtered rows would misalign the index walk in buildShareBean.
                        if (mode == 0) {//没经过预览
                            originalItems.clear();
                            originalItems.addAll(cloneItems(productAdapter.getData()));
                        }
                        submitShare();
                    }
                }
            }
        });
        tvSaveLongImage.setOnClickListener(new View.OnClickListener() {//保存长图
            @Override
            public void onClick(View v) {
                if (shareData != null) {
                    saveLongImage();
                }
            }
        });
        tvNoRadar.setOnClickListener(new View.OnClickListener() {//生成雷达图
            @Override
            public void onClick(View v) {
                if (shareData != null) {
                    radarEnabled = true;
                    refreshRadar(true);
                }
            }
        });
        // Same action as tvNoRadar: enable the radar and draw it when at least three groups
        // qualify.
        tvRightNoRadar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareData != null) {
                    radarEnabled = true;
                    refreshRadar(true);
                }
            }
        });

        // Locking the drawer closed stops it opening by swipe; openDrawer calls from
        // completeEditView and the title bar button still open it.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        completeEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareData != null) {
                    // The settings drawer opens only after data has loaded; the
                    // ShareDialogDismissEvent handler hides this view.
                    drawerlayout.openDrawer(Gravity.RIGHT);
                }


            }
        });

        // The radar pieces start hidden; showProductShare and refreshRadar decide which ones to
        // show once data arrives.
        tvRightNoRadar.setVisibility(View.GONE);
        llRadarMeaning.setVisibility(View.GONE);
        llRadarview.setVisibility(View.GONE);
        assert mPresenter != null;
        // The rules files for the first product are requested here; the result comes back through
        // showProductSearchFiles.
        mPresenter.loadShareFiles(firstProductionId, "2");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When mode is not 0, back leaves preview or marking through exitMarkMode(true), which
        // restores displayItems from the snapshot. In mode 0, a null event comes from the title
        // bar's left button and finishes the screen directly; a real key event goes to super.
        boolean keyDown = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mode != 0) {
                //退出标记模式
                exitMarkMode(true);
            } else {
                if (event == null) {
                    killMyself();
                } else {
                    keyDown = super.onKeyDown(keyCode, event);
                }
            }
        } else {
            keyDown = super.onKeyDown(keyCode, event);
        }
        return keyDown;
    }

    private void updateRadarVisibility(boolean show) {
        // The container stays visible in both branches: when showing, the chart pieces are hidden
        // and refreshRadar(false) recomputes the groups; when hiding, the scores-off hint replaces
        // them.
        rlRadar.setVisibility(View.VISIBLE);

        if (show) {
            tvRightNoRadar.setVisibility(View.GONE);
            llRadarMeaning.setVisibility(View.GONE);
            llRadarview.setVisibility(View.GONE);
            tvRadarNo.setVisibility(View.GONE);
            // The chart is not drawn here; with three or more qualifying groups the user only gets
            // the generate button.
            int count = refreshRadar(false);
            if (count >= 3) {
                tvNoRadar.setVisibility(View.VISIBLE);
            }

        } else {
            // Showing tvRadarNo also keeps refreshRadar from bringing back the generate button
            // later, since that step checks this view is gone.
            tvRadarNo.setVisibility(View.VISIBLE);
            tvNoRadar.setVisibility(View.GONE);
            tvRadarNodisplay.setVisibility(View.GONE);
            tvRightNoRadar.setVisibility(View.GONE);
            llRadarMeaning.setVisibility(View.GONE);


        }

    }

    private void enterMarkMode() {
        // The adapter rows are cloned into originalItems before marking starts, so cancelling can
        // restore the rows as they were before any mark.
        mode = 2;
        markMode = true;
        titlebar.getCenterTextView().setText(getString(R.string.mark_mode));
        titlebar.getRightImageButton().setVisibility(View.GONE);
        tvMarkMode.setVisibility(View.VISIBLE);
        drawerlayout.closeDrawer(Gravity.RIGHT);
        originalItems.clear();
        originalItems.addAll(cloneItems(productAdapter.getData()));
        // Making the adapter clickable routes taps on the data cells to the mark toggles in
        // initRecyclerView.
        productAdapter.setClickable(true);
        productAdapter.setHideCheck(true);
        productAdapter.notifyDataSetChanged();


        rtvContrast.setText(getString(R.string.cancel));
        rtvShare.setText(getString(R.string.mark_completed_and_saved));

    }

    private void exitMarkMode(boolean cancel) {
        // Resets mode and restores the normal title, buttons and labels. setupTitleBar calls it
        // with false only to apply the normal-mode labels at startup.
        mode = 0;
        titlebar.getCenterTextView().setText(getString(R.string.compare_results_product));
        titlebar.getRightImageButton().setVisibility(View.VISIBLE);
        rtvContrast.setText(getString(R.string.preview_product));

        titlebar.getRightImageButton().setVisibility(View.VISIBLE);
        rtvShare.setText(getString(R.string.share));
        tvSaveLongImage.setVisibility(View.GONE);
        rtvContrast.setVisibility(View.VISIBLE);
        if (cancel) {
            // Cancel adds originalItems' own objects rather than clones, so the two lists share
            // row objects until the next snapshot is taken.
            displayItems.clear();
            displayItems.addAll(originalItems);
            tvMarkMode.setVisibility(View.GONE);
            markMode = false;
            productAdapter.setClickable(false);
            productAdapter.setHideCheck(false);
            productAdapter.notifyDataSetChanged();
            rlRadar.setVisibility(View.VISIBLE);
            // The chart is recomputed only when the user had enabled it; refreshRadar(false)
            // updates the hints without drawing.
            if (radarEnabled) {
                refreshRadar(false);
                tvRightNoRadar.setVisibility(View.VISIBLE);

            }
        }


    }

    private void togglePreview() {
        // In mark mode this button cancels. The displayed rows become clones of the snapshot taken
        // in enterMarkMode, so marks made since then are dropped.
        if (markMode) {//退出标记模式
            mode = 0;
            markMode = false;
            tvMarkMode.setVisibility(View.GONE);
            markedItems.clear();
            rtvContrast.setText(getString(R.string.preview_product));
            rtvShare.setText(getString(R.string.share));
            titlebar.getCenterTextView().setText(getString(R.string.compare_results_product));
            titlebar.getRightImageButton().setVisibility(View.VISIBLE);
            displayItems.clear();
            displayItems.addAll(cloneItems(originalItems));
            productAdapter.setHideCheck(false);
            productAdapter.notifyDataSetChanged();
        } else {//预览
            // Preview mode: the full rows are saved into originalItems, and a filtered copy
            // replaces what the adapter shows.
            mode = 1;
            productAdapter.setHideCheck(true);
            titlebar.getCenterTextView().setText(getString(R.string.preview_product));
            titlebar.getRightImageButton().setVisibility(View.GONE);
            rtvContrast.setVisibility(View.GONE);
            tvSaveLongImage.setVisibility(View.VISIBLE);
            //把当前页面的展示数据copy一份，用来隐藏已经取消选择的比对项
            List<BasicAttributesBean> preview = cloneItems(productAdapter.getData());
            //更新原始数据

            originalItems.clear();

            originalItems.addAll(cloneItems(productAdapter.getData()));
            //remove掉未选择的项目
            for (int i = 0; i < preview.size(); i++) {
                if (!preview.get(i).isClick()) {
                    preview.remove(i);
                    i--;
                }
            }


            //移除没有子项的父级
            for (int i = 0; i < preview.size(); i++) {
                if (i == preview.size() - 1) {
                    if (preview.get(i).getItemType() == 1) {
                        preview.remove(i);
                        i--;
                    }
                } else {
                    if ((preview.get(i).getItemType() == 1 && preview.get(i).getItemType() == preview.get(i + 1).getItemType())) {
                        preview.remove(i);
                        i--;
                    }
                }
            }

            if (!radarEnabled) {
                // With the radar off, the preview shows no chart area at all.
                rlRadar.setVisibility(View.GONE);

            } else {
                // In preview refreshRadar reads the full layout from originalItems, so the
                // filtered rows below don't misalign it.
                refreshRadar(true);
                tvRightNoRadar.setVisibility(View.GONE);
                rlRadar.setVisibility(View.VISIBLE);

            }
            // displayItems is refilled in place because the adapter holds this same list instance.
            displayItems.clear();
            displayItems.addAll(preview);
            productAdapter.notifyDataSetChanged();

        }
    }

    private void saveLongImage() {
        // The scroll view is captured and the image is handed to ImageUtils for saving.
        ImageUtils.saveBitmapWithPermission(this, ImageUtils.captureScrollView(scrollView));
    }

    private void setupTitleBar() {
        // The left title button goes through onKeyDown with a null event, so it follows the same
        // mode-aware back logic as the hardware key.
        exitMarkMode(false);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        onKeyDown(KeyEvent.KEYCODE_BACK, null);
                        break;
                }
            }
        });
        titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button opens the drawer only while visible; enterMarkMode and
                // togglePreview hide it.
                if (titlebar.getRightImageButton().getVisibility() == View.VISIBLE) {

                    drawerlayout.openDrawer(Gravity.RIGHT);
                } else {
                    titlebar.getRightImageButton().setVisibility(View.GONE);
                }


            }
        });


    }

    private void initComparedItems() {
        // Rebuilds the area with exactly five ProductComparedItem views. Each gets a fresh
        // ProductComparedBean carrying only the current showScore and showDetail, with no product
        // data.
        llContent.removeAllViews();
        for (int i = 0; i < 5; i++) {
            BaseDetailView<ProductComparedBean> detailView = new ProductComparedItem(this);
            detailView.attachTo(llContent);
            detailView.setData(new ProductComparedBean(showScore, showDetail));
        }
    }

    private void initRecyclerView() {
        // The adapter is given displayItems itself, so the screen refreshes by refilling that list
        // and notifying. Nested scrolling is off, so the list scrolls together with the
        // surrounding scrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contrastRv.setLayoutManager(layoutManager);
        contrastRv.setNestedScrollingEnabled(false);
        productAdapter = new ProductShareFirstAdapter(displayItems, 1);
        contrastRv.setAdapter(productAdapter);

        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In mark mode, tapping either data cell toggles that side's mark on the row, and
                // only the affected row is redrawn.
                if (markMode) {
                    if (view.getId() == R.id.productDataOne) {
                        if (productAdapter.getData().get(position).isLeftMark()) {
                            productAdapter.getData().get(position).setLeftMark(false);

                        } else {
                            productAdapter.getData().get(position).setLeftMark(true);
                            markedItems.add(productAdapter.getData().get(position));

                        }

                    } else if (view.getId() == R.id.productDataTwo) {
                        if (productAdapter.getData().get(position).isRightMark()) {
                            productAdapter.getData().get(position).setRightMark(false);

                        } else {
                            productAdapter.getData().get(position).setRightMark(true);
                            markedItems.add(productAdapter.getData().get(position));

                        }
                    }
                    productAdapter.notifyItemChanged(position);
                } else {


                    // Outside mark mode, the checkbox's new state is copied into isClick, which
                    // togglePreview, refreshRadar and buildShareBean read later; the checkbox
                    // already shows the change, so no redraw is requested.
                    if (view.getId() == R.id.productCheck) {
                        CheckBox cbCheck = (CheckBox) view.findViewById(R.id.productCheck);


                        productAdapter.getData().get(position).setClick(cbCheck.isChecked());
                    }
                }
            }
        });

    }


    private void requestCompareData() {
        // The loading dialog is dismissed only at the end of showProductShare. Integer.valueOf
        // throws on a null or non-numeric id before the request is made.
        LoadingDialogHelper2.showLoading(this);
        assert mPresenter != null;
        mPresenter.loadShareDetail(Integer.valueOf(firstProductionId), Integer.valueOf(secondProductionId));
    }

    private void submitShare() {
        assert mPresenter != null;
        // The bean returned by buildShareBean has unticked rows pruned; the radar and score
        // settings are added as 1 or 0 before the link request. The result arrives in
        // showProductShareLink.
        ProductShareBean shareBean = buildShareBean();
        shareBean.setShowChart(this.radarEnabled ? 1 : 0);
        shareBean.setShowScore(showScore ? 1 : 0);
        mPresenter.createShareLink(shareBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareDialogDismissEvent event) {
        // Once the share dialog closes, the button that opens the settings drawer is hidden.
        if (event != null) {
            completeEditView.setVisibility(View.GONE);
        }
    }

    /**
     * Both loading hooks are empty; loading is shown and dismissed directly through
     * LoadingDialogHelper2.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only null-checked, not shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showProductShare(BaseResponse<ProductShareBean> response) {
        // A null response leaves the screen and the loading dialog as they are.
        if (response != null) {
            shareData = response.getData();
            firstHeadName.setText(response.getData().getFirstProduct().getsProductionName());
            secondHeadName.setText(response.getData().getSecondProduct().getsProductionName());
            firstName.setText(response.getData().getFirstProduct().getsProductionName());
            secondName.setText(response.getData().getSecondProduct().getsProductionName());

            // The list is flattened as: a basic header at 0, one row per basic attribute, then for
            // each term group a header row followed by that group's rows. For example, 2 basic
            // attributes and groups A with 3 rows and B with 2 rows give positions 0 to 9: A's
            // header at 3, its rows at 4 to 6, B's header at 7, its rows at 8 and 9.
            displayItems.clear();
            displayItems.add(new BasicAttributesBean(1, shareData.getBasic().getHeader(), "134136"));


            for (int i = 0; i < shareData.getBasic().getData().size(); i++) {
                BasicAttributesBean basicAttributesBean = new BasicAttributesBean();
                basicAttributesBean.setsAttName(shareData.getBasic().getData().get(i).getAttrName());
                basicAttributesBean.setsAttLeftName(shareData.getBasic().getData().get(i).getFirst().getAttrValue());
                basicAttributesBean.setsAttLeftValue(String.valueOf(shareData.getBasic().getData().get(i).getFirst().getiScore()));
                basicAttributesBean.setBasic(true);
                basicAttributesBean.setsAttRightName(shareData.getBasic().getData().get(i).getSecond().getAttrValue());
                basicAttributesBean.setsAttRightValue(String.valueOf(shareData.getBasic().getData().get(i).getSecond().getiScore()));
                // (i + 2) % 2 == 0 is true for even i, so rows 0, 2, 4 and so on get the
                // background flag.
                basicAttributesBean.setBackground((i + 2) % 2 == 0);
                displayItems.add(basicAttributesBean);
            }

            if (shareData.getTerms() != null) {
                for (int i = 0; i < shareData.getTerms().size(); i++) {
                    displayItems.add(new BasicAttributesBean(1, shareData.getTerms().get(i).getHeader(), shareData.getTerms().get(i).getHeader()));

                    for (int i1 = 0; i1 < shareData.getTerms().get(i).getData().size(); i1++) {
                        BasicAttributesBean sortData = new BasicAttributesBean();
                        sortData.setsAttName(shareData.getTerms().get(i).getData().get(i1).getAttrName());
                        // Each term row is typed by its group index times ten, e.g. 0 for the
                        // first group and 10 for the second.
                        sortData.setType(i * 10);
                        sortData.setsAttLeftName(shareData.getTerms().get(i).getData().get(i1).getFirst().getAttrValue());
                        sortData.setsAttLeftValue(String.valueOf(shareData.getTerms().get(i).getData().get(i1).getFirst().getiScore()));

                        sortData.setBackground((i1 + 2) % 2 == 0);

                        sortData.setsAttRightName(shareData.getTerms().get(i).getData().get(i1).getSecond().getAttrValue());
                        sortData.setsAttRightValue(String.valueOf(shareData.getTerms().get(i).getData().get(i1).getSecond().getiScore()));

                        displayItems.add(sortData);
                    }

                }
            }

            //数据拿下来后不做相关处理就set给原始数据，允许用户取消预览比对后被修改的比对结果
            originalItems.addAll(cloneItems(displayItems));

            // The radar start (tvRadarNodisplay and the refreshRadar call below) runs only after
            // the rows exist, because refreshRadar indexes into displayItems.
            productAdapter.setShowScore(showScore);
            productAdapter.notifyDataSetChanged();
            initComparedItems();
            showLeftTags(Arrays.asList(shareData.getFirstProduct().getsTags()));
            showRightTags(Arrays.asList(shareData.getSecondProduct().getsTags()));
            tvRadarNodisplay.setVisibility(View.VISIBLE);
            // With three or more qualifying groups, refreshRadar hides the not-displayed hint and
            // offers the generate button; otherwise the hint stays visible.
            refreshRadar(false);
            rl.setVisibility(View.VISIBLE);
            LoadingDialogHelper2.dismissLoading();
        }
    }

    //标签
    private void showLeftTags(List<String> list) {
        // The grid has as many columns as there are tags, so every tag sits on a single row. Type
        // 1 picks the left product's colors.
        if (list == null || list.size() == 0) return;
        GridLayoutManager manager = new GridLayoutManager(this, list.size());
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyLeftTag.setLayoutManager(manager);
        TagAdapter tagAdapter = new TagAdapter(R.layout.item_tag_product_contrast, list, 1);


        recyLeftTag.setAdapter(tagAdapter);
    }

    private void showRightTags(List<String> list) {
        // Same layout as the left tags; type 2 selects the right product's colors in TagAdapter.
        if (list == null || list.size() == 0) return;

        GridLayoutManager manager = new GridLayoutManager(this, list.size());
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyRightTag.setLayoutManager(manager);
        TagAdapter tagAdapter = new TagAdapter(R.layout.item_tag_product_contrast, list, 2);
        recyRightTag.setAdapter(tagAdapter);
    }

    @Override
    public void showProductShareLink(BaseResponse<ProductShareLinkBean> response) {
        // The title puts both product names in corner brackets around VS. shareData is already set
        // here, because sharing is only reachable after the detail has loaded.
        String title = "「" + shareData.getFirstProduct().getsProductionName() + "」VS「" + shareData.getSecondProduct().getsProductionName() + "」";
        ShareDialogs.getInstance().showShare(this, title, getString(R.string.share_professional_product_evaluation), response.getData().getShareLink());
    }

    @Override
    public void showProductSearchFiles(List<ProductSearchFileBean> files) {
        // The list is replaced as delivered; the rules click handler copes with null or empty.
        rulesFiles = files;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the greenrobot bus that initData registered with.
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    private ProductShareBean buildShareBean() {
        //先把shareBean对象遍历成与界面展示对应的结构,并记录用户操作数据
        ProductShareBean shareBean = shareData;

        //记录用户改动的基本比对项数据
        int j = 1;
        for (int i = 0; i < shareBean.getBasic().getData().size(); i++, j++) {
            shareBean.getBasic().getData().get(i).setChecked(originalItems.get(j).isClick() ? "1" : "0");
            shareBean.getBasic().getData().get(i).getFirst().setMarked(originalItems.get(j).isLeftMark() ? "1" : "0");
            shareBean.getBasic().getData().get(i).getSecond().setMarked(originalItems.get(j).isRightMark() ? "1" : "0");
        }

        //记录用户改动的比对项数据
        for (int i = 0; shareBean.getTerms() != null && i < shareBean.getTerms().size(); i++) {
            // The extra step skips each group's header row, keeping j in step with the layout.
            j++;//排除掉父类。
            for (int j1 = 0; j1 < shareBean.getTerms().get(i).getData().size(); j1++, j++) {
                shareBean.getTerms().get(i).getData().get(j1).setChecked(originalItems.get(j).isClick() ? "1" : "0");
                shareBean.getTerms().get(i).getData().get(j1).getFirst().setMarked(originalItems.get(j).isLeftMark() ? "1" : "0");
                shareBean.getTerms().get(i).getData().get(j1).getSecond().setMarked(originalItems.get(j).isRightMark() ? "1" : "0");
            }
        }

        //shareBean对象与展示的数据结构及用户操作数据都对应好了，再把未勾选的数据从实际的数据结构中移去
        ProductShareBean actuallyShareBean = null;
        try {
            Gson gson = new Gson();
            // A JSON round trip yields an independent copy, so the pruning below does not remove
            // rows from shareData, whose positions must keep matching originalItems.
            actuallyShareBean = gson.fromJson(gson.toJson(shareBean), ProductShareBean.class);//深克隆
            //校正已取消的基本比对项

            for (int i = 0; i < actuallyShareBean.getBasic().getData().size(); i++) {
                // Every basic row had checked set to "1" or "0" in the walk above, so equals has a
                // value to compare against here.
                if (actuallyShareBean.getBasic().getData().get(i).getChecked().equals("0")) {
                    actuallyShareBean.getBasic().getData().remove(i);
                    i--;
                }
            }
            //校正已取消的比对项
            for (int i = 0; actuallyShareBean.getTerms() != null && i < actuallyShareBean.getTerms().size(); i++) {
                for (int k = 0; k < actuallyShareBean.getTerms().get(i).getData().size(); k++) {
                    if (actuallyShareBean.getTerms().get(i).getData().get(k).getChecked().equals("0")) {
                        actuallyShareBean.getTerms().get(i).getData().remove(k);
                        k--;
                    }
                }
                //如果比对项为空，移除父级
                if (actuallyShareBean.getTerms().get(i).getData().size() == 0) {
                    // Groups with no row left are dropped, and i-- keeps the next group from being
                    // skipped.
                    actuallyShareBean.getTerms().remove(i);
                    i--;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            // If copying or pruning throws, the flagged but unpruned shareData is shared instead.
            actuallyShareBean = this.shareData;
        }
        return actuallyShareBean;
    }

    @Subscriber
    private void ProductItemChooseChangeEvent(ProductItemChooseChangeEvent event) {
        refreshRadar(false);
    }

    //刷新雷达图，如果展示项目小于3项，则不显示雷达图
    public int refreshRadar(boolean showRadar) {
        // Walks layoutItems in step with shareData.getTerms(), using the same positions as
        // buildShareBean. The start index is the basic row count plus 1, which is the first
        // group's header; each group skips its header, then reads one row per term. A group with
        // at least one ticked row contributes its header as a label, plus four sums: obtained and
        // total score for each product.
        List<String> labels = new ArrayList<>();
        List<Float> up = new ArrayList<>();
        List<Float> down = new ArrayList<>();
        List<Float> upProducts = new ArrayList<>();
        List<Float> downProducts = new ArrayList<>();
        // Grand totals of the maximum scores over all ticked rows, later cast to int and shown
        // after the slash in the score labels.
        double upProduct = 0, downProduct = 0;
        // In preview, displayItems is filtered, so the full layout is read from originalItems.
        List<BasicAttributesBean> layoutItems = mode == 1 ? originalItems : displayItems;
        // With 2 basic rows the walk starts at 3; incrementing past A's header gives 4, so A's
        // rows are read at 4, 5 and 6, then B's header at 7 is skipped and B's rows are read at 8
        // and 9.
        int displayChooseLabelT = shareData.getBasic().getData().size() + 1;//获取第一个比对父项的position
        for (int i = 0; shareData.getTerms() != null && i < shareData.getTerms().size(); i++) {
            double displayChooseFirstScoreSum = 0;
            double displayChooseSecondScoreSum = 0;
            double displayChooseFirStToTalScore = 0;
            double displayChooseSecToTalScore = 0;
            displayChooseLabelT++;//排除掉父类。
            int sonItemNum = 0;//有效比对项数量，没有选项时不加入该项
            for (int i1 = 0; i1 < shareData.getTerms().get(i).getData().size(); i1++) {

                // This index walk assumes layoutItems holds the full layout. A filtered preview
                // list would misalign it.
                if (layoutItems.get(displayChooseLabelT).isClick()) {

                    displayChooseFirstScoreSum = displayChooseFirstScoreSum + shareData.getTerms().get(i).getData().get(i1).getFirst().getDoubleIScore();

                    displayChooseSecondScoreSum = displayChooseSecondScoreSum + shareData.getTerms().get(i).getData().get(i1).getSecond().getDoubleIScore();
                    displayChooseFirStToTalScore = displayChooseFirStToTalScore + shareData.getTerms().get(i).getData().get(i1).getFirst().getDoubleTotalScore();
                    displayChooseSecToTalScore = displayChooseSecToTalScore + shareData.getTerms().get(i).getData().get(i1).getSecond().getDoubleTotalScore();
                    upProduct = upProduct + shareData.getTerms().get(i).getData().get(i1).getFirst().getDoubleTotalScore();
                    downProduct = downProduct + shareData.getTerms().get(i).getData().get(i1).getSecond().getDoubleTotalScore();
                    sonItemNum++;
                } else {
                    LogUtils.i("==getsAttName==" + layoutItems.get(displayChooseLabelT).getsAttName());
                }
                displayChooseLabelT++;//递增父类下子项position;
            }
            if (sonItemNum > 0) {
                labels.add(shareData.getTerms().get(i).getHeader());
                up.add((float) displayChooseFirstScoreSum);
                down.add((float) displayChooseSecondScoreSum);
                upProducts.add((float) displayChooseFirStToTalScore);
                downProducts.add((float) displayChooseSecToTalScore);
            }

        }
        // The number of qualifying groups is returned; updateRadarVisibility compares it with 3.
        int pentagonNum = up.size();

        // Under three groups all chart pieces are hidden and radarEnabled is forced off, so a
        // following share sends showChart 0; the hint appears only if the user had enabled the
        // radar.
        if (pentagonNum < 3) {//如果展示项目小于3项，雷达图不展示

            if (radarEnabled) {
                tvRadarNodisplay.setVisibility(View.VISIBLE);
            }
            tvNoRadar.setVisibility(View.GONE);
            llRadarview.setVisibility(View.GONE);
            tvRightNoRadar.setVisibility(View.GONE);
            llRadarMeaning.setVisibility(View.GONE);
            radarEnabled = false;


        } else {
            // On a plain refresh with no chart showing, the generate button is offered unless the
            // scores-off hint is visible.
            if (!showRadar && llRadarview.getVisibility() == View.GONE) {
                tvRadarNodisplay.setVisibility(View.GONE);
                if (tvRadarNo.getVisibility() == View.GONE) {
                    tvNoRadar.setVisibility(View.VISIBLE);
                }
            }
        }

        // Drawing happens only on an explicit request with enough groups. drawRadar rescales and
        // rotates the label and score lists it is given.
        if (showRadar && pentagonNum >= 3) {
            radarEnabled = true;
            llRadarview.setVisibility(View.VISIBLE);
            tvRadarNodisplay.setVisibility(View.GONE);
            tvNoRadar.setVisibility(View.GONE);
            tvRightNoRadar.setVisibility(View.VISIBLE);
            drawRadar(labels, up, down, upProducts, downProducts, (int) upProduct, (int) downProduct);
        }
        return pentagonNum;
    }

    private List<String> roatateList(List<String> list) {
        // Moves the first element to the end of the same list and returns it, e.g. [A, B, C]
        // becomes [B, C, A]. An empty or null list is returned unchanged.
        if (list == null || list.size() == 0) return list;
        String temp = list.get(0);
        list.remove(0);
        list.add(temp);
        return list;
    }

    private List<Float> roatateList1(List<Float> list) {
        // Same rotation for the score series, so labels and both series stay aligned after
        // drawRadar rotates them all.
        if (list == null || list.size() == 0) return list;
        float temp = list.get(0);
        list.remove(0);
        list.add(temp);
        return list;
    }

    private void initRadarView() {
        // A fresh chart layout is inflated on every draw after the old one is removed, so data
        // from earlier draws never piles up on the same RadarView.
        llRadarview.removeAllViews();
        View inflate = LayoutInflater.from(this).inflate(R.layout.include_radarview, null);
        llRadarview.addView(inflate);
        radarView = (RadarView) inflate.findViewById(R.id.radarview);
        llRadarview.setVisibility(View.VISIBLE);
    }

    private void drawRadar(List<String> labels, List<Float> up, List<Float> down, List<Float> upProducts, List<Float> downProducts, int upProductTotal, int downProductTotal) {
        // Each group's obtained score is rescaled to obtained / total × n, matching
        // setMaxValue(n). For example, with 4 groups and 15 out of 20, the value is 0.75 × 4 = 3.
        // A zero total gives 0 instead of dividing.
        int pentagonNum = labels.size();//n边形


        float upNum = 0f, downNum = 0f;


        for (int i = 0; i < up.size(); i++) {
            // The raw score is added to the running total before the value is rescaled, so upNum
            // is the real obtained sum.
            upNum = upNum + up.get(i);
            if (upProducts.get(i) == 0) {
                up.set(i, 0f);
            } else {
                up.set(i, up.get(i) / upProducts.get(i) * pentagonNum);
            }
        }

        for (int i = 0; i < down.size(); i++) {
            downNum = downNum + down.get(i);
            if (downProducts.get(i) == 0) {
                down.set(i, 0f);
            } else {
                down.set(i, down.get(i) / downProducts.get(i) * pentagonNum);
            }
        }

        initRadarView();
        // The chart gets as many rings as axes, with the maximum value equal to the axis count,
        // matching the rescaling above.
        radarView.setLayer(pentagonNum);
        radarView.setEmptyHint("无数据");
        radarView.setMaxValue(pentagonNum);

        List<Integer> colors = new ArrayList<>();
        Collections.addAll(colors, 0x3296fa, 0xffae3e);
        radarView.setVisibility(View.VISIBLE);
        radarView.setVertexText(roatateList(labels));
        tvNoRadar.setVisibility(View.GONE);
        llRadarMeaning.setVisibility(View.VISIBLE);
        tvRightNoRadar.setVisibility(View.VISIBLE);
        // The first series is the first product's rescaled scores; the second is the second
        // product's, drawn with white value text.
        rorbin.q.radarview.RadarData a1 = new rorbin.q.radarview.RadarData(roatateList1(up), 0xFF3296FA);
        radarView.addData(a1);

        rorbin.q.radarview.RadarData a2 = new rorbin.q.radarview.RadarData(roatateList1(down), 0xFFFFAE3E);
        a2.setValueTextEnable(true);
        a2.setValueTextColor(Color.WHITE);
        a2.setValueTextSize(10f);
        a2.setLineWidth(1f);
        radarView.addData(a2);

        // The int casts truncate, e.g. an obtained sum of 47.5 against totals of 60 shows as
        // 47/60分.
        tvOneNum.setText((int) upNum + "/" + upProductTotal + "分");
        tvTwoNum.setText((int) downNum + "/" + downProductTotal + "分");
    }

    private List<BasicAttributesBean> cloneItems(List<BasicAttributesBean> src) {
        // Each row is cloned one by one into a new list; a row whose clone throws
        // CloneNotSupportedException is logged and left out of the result.
        List<BasicAttributesBean> list = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            try {
                list.add(src.get(i).clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private class TagAdapter extends BaseRecyAdapter<String> {
        /**
         * 1 selects the left product's stroke and text color; any other value gets the right
         * product's color.
         */
        int tagType;

        public TagAdapter(int layoutResId, List<String> data, int type) {
            super(layoutResId, data);
            this.tagType = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.rtv_tag, item);
            RoundTextView bt = helper.getView(R.id.rtv_tag);
            if (tagType == 1) {
                bt.getDelegate().setStrokeColor(getResources().getColor(R.color.c_3296FA));

                bt.setTextColor(getResources().getColor(R.color.c_3296FA));

            } else {
                bt.getDelegate().setStrokeColor(getResources().getColor(R.color.c_fffae3e));
                bt.setTextColor(getResources().getColor(R.color.c_fffae3e));

            }
        }
    }
}
