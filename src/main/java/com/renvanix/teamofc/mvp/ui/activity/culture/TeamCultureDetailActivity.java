/*
 * Shows one culture post fetched by record id. readArguments takes the id, the list position and a
 * delete flag from the intent, and requestDetail asks the presenter for the post, which arrives in
 * showRecruitDetail and fills the cover, author, time, text or HTML body, image gallery and praise
 * bar. The praise button, the share and delete menu and business-card events call back into the
 * presenter. Its callbacks resetRecruitDetail and onRecruitActionDone then flip flags on the
 * cached detail and refresh the views. The detail field is the shared state; the scroll listener
 * added in onResume swaps the title bar between a plain title and a compact avatar and title, but
 * only once loaded is set.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.entity.bean.RecruitDetailBean;
import com.renvanix.common.entity.event.BcardEvent;
import com.renvanix.common.entity.event.RefreshCultureEvent;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamRecruitDetailComponent;
import com.renvanix.teamofc.di.module.TeamRecruitDetailModule;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.contract.RecruitDetailContract;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitDetailPresenter;
import com.renvanix.teamofc.mvp.ui.activity.common.ImagePreviewController;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.roundview.RoundLinearLayout;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWebView;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**战队文化详情
 *
 */
@Route(path = "/team/culture/detail")
public class TeamCultureDetailActivity extends BaseSupportActivity<TeamRecruitDetailPresenter> implements RecruitDetailContract.View {
    private static final String TAG = TeamCultureDetailActivity.class.getSimpleName();
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.iv_top_header)
    ImageView ivTopHeader;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_open_name)
    TextView tvOpenName;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_zan)
    ImageView ivZan;
    @BindView(R2.id.rtv_zan)
    TextView rtvZan;
    @BindView(R2.id.webView)
    AgentWebView webView;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.rl_praise)
    RoundLinearLayout rlPraise;
    @BindView(R2.id.iv_title_header)
    ImageView ivTitleHeader;
    @BindView(R2.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R2.id.sv)
    NestedScrollView mScrollView;

    /**
     * Filled from the post's image URLs in showRecruitDetail and handed to the preview controller.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * The key passed to every presenter call: load, praise, share, delete and business card.
     */
    private String recordId;
    private RecruitDetailBean detail;
    private String shareUrl;
    /**
     * Index of this post in the calling list, default 0. It goes back in RefreshCultureEvent and
     * removeRecruit so the caller can update or drop that row.
     */
    private int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the mPresenter
        // that requestDetail and the click handlers use.
        DaggerTeamRecruitDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .teamRecruitDetailModule(new TeamRecruitDetailModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_culture_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are read first so recordId is set before the request. finish() only schedules
        // closing, so the listeners and the request still run after an empty id.
        readArguments();
        initListeners();
        requestDetail();
    }

    private void readArguments() {
        recordId = getIntent().getStringExtra("recordId");
        position = getIntent().getIntExtra("position", 0);
        // When true, the bottom menu always offers the share-and-delete options, whatever the
        // post's readRole.
        showDelete = getIntent().getBooleanExtra("isShowDelete",false);
        if (TextUtils.isEmpty(recordId)) {
            finish();
        }
    }

    private void requestDetail() {
        // The assert only documents that injection ran; it is not checked at runtime unless
        // assertions are enabled.
        assert mPresenter != null;
        mPresenter.loadRecruitDetail(recordId);
    }

    private void initListeners() {
        titlebar.getCenterTextView().setText(getString(R.string.culture_detatil_title_bar));
        titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu waits for the detail because the choice of options depends on its
                // readRole.
                if (detail != null) {
                    showBottomMenu();
                }
            }
        });
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamCultureDetailActivity.this.finish();
            }
        });

        rlPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null) return;
                assert mPresenter != null;
                // The action follows the current state: isPraise 0 sends "confirm" and anything
                // else sends "cancel". The local state flips only when the presenter calls
                // resetRecruitDetail.
                mPresenter.submitRecruit("praise", detail.getIsPraise() == 0 ? "confirm" : "cancel", recordId);
            }
        });

        ivTopHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PictureHelper().previewImage(TeamCultureDetailActivity.this, detail.getsFaceImg());
            }
        });

    }

    /**
     * 是否加载数据
     */
    boolean loaded;

    @Override
    protected void onResume() {
        super.onResume();
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if(loaded){
                    //判断名称是否展示
                    Rect rect = new Rect();
                    // getLocalVisibleRect returns false once no part of tvName is visible. In that
                    // case the compact avatar and title are shown and the centre text is cleared;
                    // otherwise they are hidden and the centre title is restored.
                    mScrollView.getHitRect(rect);
                    if (!tvName.getLocalVisibleRect(rect)) {
                        ivTitleHeader.setVisibility(View.VISIBLE);
                        tvTitleHeader.setVisibility(View.VISIBLE);
                        titlebar.getCenterTextView().setText("");
                    } else {
                        ivTitleHeader.setVisibility(View.GONE);
                        tvTitleHeader.setVisibility(View.GONE);
                        titlebar.getCenterTextView().setText("发现详情");
                    }
                }
            }
        });
    }

    Dialog loadingDialog;

    @Override
    public void showLoading() {
        // Created on the first call and reused by every later show and hide.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showRecruitDetail(@NonNull RecruitDetailBean detail) {
        // The praise bar appears only once data exists, which matches the click handler's null
        // guard.
        rlPraise.setVisibility(View.VISIBLE);
        this.detail = detail;
        // The cover image is shown only for a non-empty face image URL; the cover's click handler
        // previews this same URL.
        if (!TextUtils.isEmpty(detail.getsFaceImg())) {
            ivTopHeader.setVisibility(View.VISIBLE);
            ImageLoader2.with(mContext).load(detail.getsFaceImg()).transformType(1).placeholder(R.drawable.ioc_login_head_xwd).into(ivTopHeader);
        }
        ImageLoader2.with(mContext).load(detail.getsAvatar()).circle().placeholder(R.drawable.ioc_login_head_xwd).into(ivHeader);
        ImageLoader2.with(mContext).load(detail.getsAvatar()).circle().placeholder(R.drawable.ioc_login_head_xwd).into(ivTitleHeader);
        loaded = true;

        refreshPraiseView();
        // Builder name and team name are joined with two spaces.
        tvName.setText(detail.getsBuilderName() + "  " + detail.getsBuilderTeamName());
        String title = detail.getsTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitleHeader.setText(title);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(detail.getiBuilderName());
        String dtCreateTime = detail.getDtCreateTime();
        if (!TextUtils.isEmpty(dtCreateTime)) {
            // dtCreateTime is read as seconds and multiplied to milliseconds (for example, "60"
            // becomes 60000 ms) before formatting. Text that is not numeric throws
            // NumberFormatException here.
            String dateStr = TimeUtils.millis2String(Long.parseLong(dtCreateTime) * 1000,
                DateTimePickerUtils.getPatternFormat(getString(R.string.yyyymmddhhmm)));
            builder.append("  " + dateStr);
            tvOpenName.setText(dateStr);
        }
        String content = detail.getsContent();
        if (!TextUtils.isEmpty(content)) {
            // Source 1 is shown as plain text in the TextView; any other source is treated as HTML
            // and shown in the web view.
            if (detail.getiSource() == 1) {
                tvContent.setText(content);
                webView.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.GONE);
                // Each figure tag becomes a space, and every img tag gets a width of 99% so that
                // images fit the web view's width.
                content = content.replaceAll("<figure data-size=\"normal\">"," ");
                content = content.replaceAll("<img","<img width=\"99%\" ");
                // The HTML loads with no base URL, as UTF-8 text/html.
                webView.loadDataWithBaseURL(null,content, "text/html", "utf-8", null);
            }
        }
        // Each URL serves as both path and cut path, and the controller draws the images into
        // llContent.
        if (detail.getsImgSet() != null) {
            for (int i = 0; i < detail.getsImgSet().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(detail.getsImgSet().get(i));
                media.setCutPath(detail.getsImgSet().get(i));
                imageList.add(media);
            }
            ImagePreviewController controller = new ImagePreviewController(this);
            controller.attachTo(llContent);
            controller.setData(imageList);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showSharedInfo(SharedBean sharedInfo) {
        shareUrl = sharedInfo.getUrl();
        // Shares with the post title, a single-space description and the returned URL, and passes
        // whether isToCard equals 1.
        ShareDialogs.getInstance().showShareWithFlags(this, detail.getsTitle(), " ", shareUrl, false, detail.getIsToCard() == 1, true);
    }

    @Override
    public void resetRecruitDetail() {
        // Flips isPraise, then adjusts the count from the new value. For example, isPraise 0 with
        // count 5 becomes 1 with count 6, and a second call gives 0 with count 5.
        detail.setIsPraise(detail.getIsPraise() == 0 ? 1 : 0);
        detail.setiPraiseCnt(detail.getIsPraise() == 0 ? detail.getiPraiseCnt() - 1 : detail.getiPraiseCnt() + 1);
        refreshPraiseView();
        // Event value 1 carries the position and the new count to the list; CultureActivity's
        // subscriber ignores value 1.
        EventBus.getDefault().post(new RefreshCultureEvent(1, position, detail.getiPraiseCnt()));
    }

    /**
     * The icon and background follow isPraise; the count is hidden at 0 and otherwise shown
     * through FormatUtils.formatCount.
     */
    private void refreshPraiseView() {
        ImageLoader2.with(this).loadResource(detail.getIsPraise() == 0 ? R.drawable.ioc_culture_bottom_zan : R.drawable.ioc_culture_blue_zan).into(ivZan);
        rlPraise.getDelegate().setBackgroundColor(detail.getIsPraise() == 0 ? getResources().getColor(R.color.c_F4F5F6) : getResources().getColor(R.color.c_f5faff));
        if (detail.getiPraiseCnt() == 0) {
            rtvZan.setVisibility(View.GONE);
        } else {
            rtvZan.setVisibility(View.VISIBLE);
            rtvZan.setText(FormatUtils.formatCount(detail.getiPraiseCnt()));
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    private void showBottomMenu() {
        // readRole 2 or the showDelete flag picks culture_bottom_share_dialog, and otherwise
        // culture_bottom_dialog is used. Option 0 requests share data from the presenter and
        // option 1 asks to confirm deletion.
        DialogUtils.showOptionDialogCopy(this, (this.detail.getReadRole() == 2 || showDelete) ? getResources().getStringArray(R.array.culture_bottom_share_dialog) : getResources().getStringArray(R.array.culture_bottom_dialog), new PositionCallback() {
            @Override
            public void onPosition(int position) {
                switch (position) {
                    case 0:
                        assert mPresenter != null;
                        mPresenter.loadDetailOrShared(recordId);
                        break;
                    case 1:
                        showDeleteConfirm();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    DeleteConfirmDialog deleteDialog;
    boolean showDelete;
    /**
     * A new dialog is built on each request, and the field keeps the latest one so onStop can
     * dismiss it. Confirming removes the post by recordId and position.
     */
    private void showDeleteConfirm() {
        deleteDialog = new DeleteConfirmDialog(this, getResources().getString(R.string.confirm_deletion_tips), "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                assert mPresenter != null;
                mPresenter.removeRecruit(recordId, position);
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both dialogs are dismissed when the activity stops, so none stays attached while it is
        // in the background.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** 名片刷新
     *
     */
    @Subscriber
    private void BcardEvent(BcardEvent event) {
        assert mPresenter != null;
        // Sends "add" unless isToCard is 1, in which case it sends "remove".
        mPresenter.toggleBusinessCard(detail.getIsToCard() != 1 ? "add" : "remove", recordId);
    }

    @Override
    public void onRecruitActionDone() {
        // Toggles the card flag after the presenter reports success: 1 becomes 2, and 2 or any
        // other value becomes 1.
        detail.setIsToCard(detail.getIsToCard() == 1 ? 2 : 1);
    }

}
