/*
 * Shows one recruitment's detail screen, reached by the route "/team/recruit/new/detail", and
 * offers sign-up, voucher, share and admin actions. initData reads the intent extras and, only
 * when recordId is non-empty, wires the click listeners and asks the presenter for the detail. The
 * detail arrives in showRecruitDetailNew, which fills the views and stores recruitDetail; the
 * voucher, banner and share handlers read that stored detail later. The share menu fetches the QR
 * link and the share URL through the presenter only while they are empty, and caches them in
 * shareLink and shareUrl so later taps skip the request. A successful delete posts RefreshEvent
 * and closes the screen, and a SignUpSuccessEvent swaps the buttons and reloads the detail.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.bean.RecruitDetailNewBean;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.RecruitCodeDialog;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerTeamRecruitDetailNewComponent;
import com.renvanix.teamofc.di.module.TeamRecruitDetailNewModule;
import com.renvanix.teamofc.mvp.contract.RecruitDetailNewContract;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.event.SignUpSuccessEvent;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitDetailNewPresenter;
import com.renvanix.teamofc.mvp.ui.activity.common.ImagePreviewController;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * desc :招募新详情界面
 */
@Route(path = "/team/recruit/new/detail")
public class TeamRecruitDetailNewActivity extends BaseSupportActivity<TeamRecruitDetailNewPresenter> implements RecruitDetailNewContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(com.renvanix.teamofc.R.id.tv_title)
    TextView tv_title;//名称
    @BindView(com.renvanix.teamofc.R.id.tv_time)
    TextView tv_time;//时间
    @BindView(com.renvanix.teamofc.R.id.tv_local)
    TextView tv_local;//地点
    @BindView(com.renvanix.teamofc.R.id.tv_number)
    TextView tv_number;//参与人数
    @BindView(com.renvanix.teamofc.R.id.tv_numberTwo)
    TextView tv_numberTwo;//参与人数2
    @BindView(com.renvanix.teamofc.R.id.tv_stop_time)
    TextView tv_stop_time;//截止时间
    @BindView(com.renvanix.teamofc.R.id.tv_name)
    TextView tv_name;//发布人名称
    @BindView(com.renvanix.teamofc.R.id.iv_header)
    ImageView iv_header;//发布人头像
    @BindView(com.renvanix.teamofc.R.id.tv_open_name)
    TextView tv_open_name;//发布时间
    @BindView(com.renvanix.teamofc.R.id.tv_content)
    TextView tv_content;//正文内容
    @BindView(com.renvanix.teamofc.R.id.bottomBg)
    ImageView bottomBg;//底部视图
    @BindView(com.renvanix.teamofc.R.id.iv_top_header)
    ImageView iv_top_header;//顶部banner
    @BindView(com.renvanix.teamofc.R.id.tv_share)
    TextView tvShare;//分享
    @BindView(com.renvanix.teamofc.R.id.tv_administration)
    RelativeLayout tvAdministration;//操作
    @BindView(com.renvanix.teamofc.R.id.tv_voucher)
    RelativeLayout tvVoucher;//凭证
    @BindView(com.renvanix.teamofc.R.id.tv_sign_up)
    RelativeLayout tvSignUp;//报名
    @BindView(com.renvanix.teamofc.R.id.ll_content)
    LinearLayout llContent;//内容【图文】


    private List<TeamBean> teamList = new ArrayList<>();
    /**
     * Share page URL cached by showSharedInfoNew; while it is empty, share options 1 and 2 request
     * it from the presenter instead of sharing at once.
     */
    private String shareUrl;
    /**
     * Recruitment id from the "recordId" extra. loadRecruitDetail parses it with Integer.valueOf,
     * which throws NumberFormatException for a value that is not a number.
     */
    private String recordId;
    /**
     * Rebuilt on every detail load from the body image URLs, then handed to
     * imagePreviewController.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Created on the first load that has an image list and attached to llContent once; later loads
     * only replace the images it shows.
     */
    private ImagePreviewController imagePreviewController;


    /**
     * Last detail received; it stays null until the first response. The voucher, banner-preview
     * and share handlers read it when tapped.
     */
    private RecruitDetailNewBean recruitDetail;
    /**
     * QR-code link cached by showQRCodeUrl; while it is empty, share option 0 asks the presenter
     * for it.
     */
    private String shareLink;
    /**
     * Built on the first delete request and reused, so repeated taps never stack dialogs.
     */
    private DeleteConfirmDialog deleteDialog;//删除提示
    /**
     * Taken from the "key_recruit_type" extra, and 1 when that extra is absent.
     */
    private int recruitType = 1;//招募类型
    /**
     * Passed unchanged, with the record id, to the presenter's applyRecruit.
     */
    private String identity;

    /**
     * Builds the Dagger component from the app component and a module that receives this view,
     * then injects this activity's dependencies, including the presenter that every load and menu
     * action uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeamRecruitDetailNewComponent
                .builder()
                .initialize(appComponent)
                .teamRecruitDetailNewModule(new TeamRecruitDetailNewModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id for this screen; the fields bound from it are only filled once the
     * base activity has set it up.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.renvanix.teamofc.R.layout.activity_team_recruit_two_detail;
    }

    /**
     * Order matters: identity must be read and initIntentArgs must run before the id check.
     * finish() only schedules closing, so the early return is what stops listeners being wired and
     * an empty id being parsed. For example, with no "recordId" extra the screen closes and sends
     * no request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        identity = getIntent().getStringExtra("identity");
        initIntentArgs();
        if (TextUtils.isEmpty(recordId)) {
            return;
        }
        initListeners();
        loadRecruitDetail();
    }

    /**
     * Called on first load and again after a sign-up succeeds; each call re-runs the whole fill in
     * showRecruitDetailNew.
     */
    private void loadRecruitDetail() {
        assert mPresenter != null;
        mPresenter.applyRecruit(Integer.valueOf(recordId),identity);
    }

    /**
     * Menu type 1 is the share menu and type 2 the admin menu, each with its own string array. The
     * voucher and banner handlers read recruitDetail at click time, so they depend on a detail
     * having already arrived.
     */
    private void initListeners() {
        titlebar.getCenterTextView().setText(getResources().getString(R.string.activity_details));
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        tvShare.setOnClickListener(v -> showOperationMenu(1, getResources().getStringArray(com.renvanix.teamofc.R.array.recruit_detatil_share)));
        tvAdministration.setOnClickListener(v -> showOperationMenu(2, getResources().getStringArray(com.renvanix.teamofc.R.array.recruit_detatil_generate)));
        // Opens the sign-up info page with the record id, type 1 and the current banner image.
        tvVoucher.setOnClickListener(v -> ARouter.getInstance().build("/team/signup/info")
                .withString("id", recordId)
                .withInt("type", 1)
                .withString("banner", recruitDetail.getSBannerImg())
                .navigation());
        tvSignUp.setOnClickListener(v -> ARouter.getInstance().build("/team/recruit/signup")
                .withString("id", recordId)
                .withInt("type", 1)
                .navigation());
        // Previews the banner full-screen; the banner only becomes visible once a detail with a
        // non-empty banner URL has loaded.
        iv_top_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureHelper pictureHelper = new PictureHelper();
                pictureHelper.previewImage(TeamRecruitDetailNewActivity.this,recruitDetail.getSBannerImg());
            }
        });

    }

    /**
     * Closes the screen when recordId is missing or empty; initData checks the id again because
     * this call does not stop execution.
     */
    private void initIntentArgs() {
        recordId = getIntent().getStringExtra("recordId");
        recruitType = getIntent().getIntExtra("key_recruit_type", 1);
        if (TextUtils.isEmpty(recordId)) {
            finish();
        }
    }

    /**
     * Loading hooks are no-ops here, so requests show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks that the message is non-null, throwing NullPointerException on null, and
     * displays nothing.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A null response leaves the screen unchanged. Otherwise every field is redrawn from the
     * response, so calling this again after a reload overwrites the earlier state.
     */
    @Override
    public void showRecruitDetailNew(BaseResponse<RecruitDetailNewBean> listBaseResponse) {
        if (listBaseResponse != null){
            recruitDetail = listBaseResponse.getData();
            RecruitDetailNewBean dataArrayList = listBaseResponse.getData();
            List<String> sImgSet = dataArrayList.getsImgSet();
            String sAvatar = dataArrayList.getSAvatar();
            String sBannerImg = dataArrayList.getSBannerImg();
            String sTitle = dataArrayList.getSTitle();
            String iRecruitId = dataArrayList.getIRecruitId();
            //标题
            if (!TextUtils.isEmpty(dataArrayList.getSTitle())){
                tv_title.setText(dataArrayList.getSTitle());
            }

            //开始时间
            tv_time.setText(DateUtils.formatUnixSeconds(dataArrayList.getDtStartTime(), mContext.getString(R.string.yyyy_mm_dd_hhmm)));
            //地点
            tv_local.setText(dataArrayList.getSLocation());
            //人数
            tv_number.setText(dataArrayList.getIJoinCnt());
            // A limit of "9999" hides the "/limit" suffix. Any other limit is shown after the join
            // count, so a limit of "50" gives "/50".
            if (dataArrayList.getIApplicantsLimit().equals("9999")){
                tv_numberTwo.setVisibility(View.GONE);
            }else {
                tv_numberTwo.setVisibility(View.VISIBLE);
                tv_numberTwo.setText("/" + dataArrayList.getIApplicantsLimit());
            }
            // The deadline label first gets the open style; the registration-closed branch below
            // overwrites its text, background and colour.
            tv_stop_time.setText(dataArrayList.getRemark());
            tv_stop_time.setBackgroundResource(R.drawable.shape_signup_no_stop);
            tv_stop_time.setTextColor(getResources().getColor(R.color.c_3296FA));
            //发布人
            tv_name.setText(dataArrayList.getSBuilderName());
            //发布时间
            tv_open_name.setText(getResources().getString(R.string.releaseyu) + DateUtils.formatUnixSeconds(dataArrayList.getDtCreateTime(), "yyyy-MM-dd"));
            //正文内容
            tv_content.setText(dataArrayList.getSContent());
            // 头像
            if (!TextUtils.isEmpty(sAvatar)){
                ImageLoader2.with(this)
                        .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .circle().load(sAvatar).into(iv_header);
            }else {
                ImageLoader2.with(this).loadResource(com.renvanix.common.R.drawable.ioc_login_head_xwd).circle().into(iv_header);
            }
            //顶部banner
            if (!TextUtils.isEmpty(sBannerImg)){
                ImageLoader2.with(this).load(sBannerImg).placeholder(R.drawable.bg_banner_default).transformType(1).into(iv_top_header);
                iv_top_header.setVisibility(View.VISIBLE);
            }
            //是否报名
            switch (dataArrayList.getIApplyStatus()) {
                case 1: //已报名
                    tvVoucher.setVisibility(View.VISIBLE);
                    tvSignUp.setVisibility(View.GONE);
                    break;
                case 2: //未报名
                    tvVoucher.setVisibility(View.GONE);
                    tvSignUp.setVisibility(View.VISIBLE);
                    break;
            }

            // Runs after the status switch so that a closed registration ("0") hides both buttons
            // whatever the apply status, and swaps the label to the closed text and style.
            if (dataArrayList.getiRegisterStatus().equals("0")) {//报名已关闭
                tvVoucher.setVisibility(View.GONE);
                tvSignUp.setVisibility(View.GONE);
                tv_stop_time.setText(getResources().getString(R.string.registration_has_been_closed));
                tv_stop_time.setBackgroundResource(R.drawable.shape_signup_is_stop);
                tv_stop_time.setTextColor(getResources().getColor(R.color.c_333333));
            }
            //是否是管理员
            if(recruitDetail.getReadRole() == 1){
                tvAdministration.setVisibility(View.VISIBLE);
            }

            // Each image URL becomes a LocalMedia whose path and cut path are both that URL; the
            // list is cleared first so reloads do not duplicate images.
            if (dataArrayList.getsImgSet() != null) {
                imageList.clear();
                for (int i = 0; i < dataArrayList.getsImgSet().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(dataArrayList.getsImgSet().get(i));
                    media.setCutPath(dataArrayList.getsImgSet().get(i));
                    imageList.add(media);
                }
                if (imagePreviewController == null) {
                    imagePreviewController = new ImagePreviewController(this);
                    imagePreviewController.attachTo(llContent);
                }
                imagePreviewController.showImages(imageList);
            }
        }
    }

    /**
     * Swaps sign-up for voucher at once, then reloads so the final state comes from the server's
     * apply and register statuses.
     */
    @Subscriber
    private void signUpSuccessEvent(SignUpSuccessEvent event) {
        tvSignUp.setVisibility(View.GONE);
        tvVoucher.setVisibility(View.VISIBLE);
        loadRecruitDetail();
    }

    /**
     * 分享和操作底部dialog
     *
     * @param type
     * @param items
     */
    private void showOperationMenu(final int type, String[] items) {
        DialogUtils.showOptionDialog(this, items, new PositionCallback() {
            @Override
            public void onPosition(int position) {
                //分享
                if (type == 1) {
                    switch (position) {
                        case 0:
                            if (TextUtils.isEmpty(shareLink)) {
                                assert mPresenter != null;
                                mPresenter.loadQRCode(recordId);
                            } else {
                                showQRCodeUrl(shareLink);
                            }
                            break;
                        case 1:
                        case 2:
                            if (TextUtils.isEmpty(shareUrl)) {
                                assert mPresenter != null;
                                mPresenter.loadSharedInfo(recordId, position);
                            } else {
                                doShare(position);
                            }
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            //报名列表
                            ARouter.getInstance()
                                    .build("/team/recruit/registrationlist")
                                    .withString("id", recordId)
                                    .withInt("type", 1)
                                    .navigation();
                            break;
                        case 1:
                            showDeleteDialog();
                            break;
                    }
                }
            }
        });
    }


    /**
     * Caches the link and shows the code dialog only for a non-empty URL; an empty one leaves
     * shareLink empty, so the next tap requests it again.
     */
    @Override
    public void showQRCodeUrl(String url) {
        shareLink = url;
        if (!TextUtils.isEmpty(shareLink)) {
            new RecruitCodeDialog(this, recruitDetail, url, true).show();
        }
    }

    /**
     * Caches the URL, then replays the share the user picked, using the menu position passed
     * through the presenter.
     */
    @Override
    public void showSharedInfoNew(SharedBean bean, int type) {
        shareUrl = bean.getUrl();
        doShare(type);
    }

    /**
     * 删除弹框
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(this, getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    deleteRecruit(recordId);
                }

                @Override
                public void leftBottom() {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.setCanceledOnTouchOutside(false);
        }
        if (deleteDialog != null && !deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    /**
     * 删除招募
     *
     * @param id
     */
    private void deleteRecruit(String id) {
        assert mPresenter != null;
        mPresenter.cancelRecruit(recordId);
    }

    /**
     * 取消招募返回结果
     */
    @Override
    public void resetRecruitDetailNew() {
        EventBus.getDefault().post(new RefreshEvent());
        ToastHelper.showToast(R.string.delete_successful);
        finish();
    }

    /**
     * 分享 1弹出招募码弹框 其他打开分享面板
     *
     * @param type
     */
    private void doShare(int type) {
        if (!TextUtils.isEmpty(shareUrl) && recruitDetail != null) {
            if (type == 1) {
                new RecruitCodeDialog(this, recruitDetail, shareUrl, false).show();
            } else {
                ShareDialogs.getInstance().showShare(this, recruitDetail.getSTitle(), ShareConfig.ShareDescr_RecruitActivity, shareUrl);
            }
        }

    }

}
