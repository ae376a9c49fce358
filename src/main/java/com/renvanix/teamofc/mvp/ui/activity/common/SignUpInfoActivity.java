/*
 * Shows a registration ticket for either a recruitment or a training sign-up, fetched by the id
 * passed in the intent. initData picks the header (a banner image with its own title view, or a
 * plain title), shows a loading dialog and starts one of two requests by type. Each request
 * dismisses the dialog when its stream ends and hands a successful response to showTicket.
 * showTicket fills the text views, renders the QR text into qrBitmap and wires the screenshot
 * button. Tapping the QR image saves that bitmap to a file and routes its path to the image page.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.QrCodeUtils;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.recruit.ApplyTicketBean;
import com.blankj.utilcode.util.TimeUtils;
import com.google.zxing.WriterException;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**团队。。。单招生或单培训报名结果界面
 */
@Route(path = "/team/signup/info")
public class SignUpInfoActivity extends BaseSupportActivity {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.iv_scan)
    ImageView ivScan;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_imgTitle)
    TextView tvImgTitle;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_down)
    TextView tvDown;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.ll_recruit)
    LinearLayout llRecruit;
    @BindView(R2.id.tv_traning)
    TextView tvTraning;
    @BindView(R2.id.iv_banner)
    ImageView ivBanner;
    @BindView(R2.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R2.id.tv_address_title)
    TextView tvAddressTitle;
    /**
     * An optional image address. SignUpSuccessActivity routes here without it, so that path shows
     * the plain title.
     */
    private String banner;
    private String recruitId;
    /**
     * A value of 1 selects the recruitment request and labels; any other value, including the
     * default 0, selects training.
     */
    private int type;
    ApplyTicketBean applyTicket;
    /**
     * Null until showTicket has rendered the QR code; the QR tap handler saves whatever it holds.
     */
    Bitmap qrBitmap;
    private String ticketQrText;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_up_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        banner = getIntent().getStringExtra("banner");
        // Exactly one title view is visible: tvImgTitle beside the banner, or tvTitle without it.
        // showTicket writes the same title into both.
        if (banner != null && !banner.isEmpty()) {
            ivBanner.setVisibility(View.VISIBLE);
            tvImgTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            ImageLoader2.with(this).load(banner).defaultImage(R.drawable.bg_banner_default).mode(1).into(ivBanner);
        } else {
            ivBanner.setVisibility(View.GONE);
            tvImgTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }
        recruitId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        titlebar.getCenterTextView().setText(R.string.registration_certificate);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        applyTicket = new ApplyTicketBean();
        // Dismissed in onComplete or onError of whichever request is started below.
        LoadingDialogHelper2.showLoading(this);
        if (type == 1) {
            tvTimeTitle.setText(getResources().getString(R.string.recruit_date_a));
            tvAddressTitle.setText(getResources().getString(R.string.recruit_venue_a));
            loadRecruitInfo();
            llRecruit.setVisibility(View.VISIBLE);
        } else {
            loadTrainingInfo();

            tvTimeTitle.setText(getResources().getString(R.string.training_date_a));
            tvAddressTitle.setText(getResources().getString(R.string.training_venue_a));
            tvTraning.setVisibility(View.VISIBLE);
        }
        ivScan.setOnClickListener(v -> {
            // Depends on the qrBitmap set by showTicket, so this handler is meant for taps after a
            // ticket has loaded. The saved file's absolute path is what the image page receives.
            String imgUrl = ImageUtils.saveBitmapToFile(mContext, qrBitmap).getAbsolutePath();
            previewImage(imgUrl);
        });
    }

    @Override
    public void post(Runnable r) {

    }


    /**
     * Fetches the recruitment ticket for recruitId through the app's Retrofit service, using the
     * shared scheduler transformer. The response arrives as an Object and is cast to BaseResponse
     * of ApplyTicketBean before handling.
     */
    void loadRecruitInfo() {
        AppComponent  mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mAppComponent.repositoryManager().obtainRetrofitService(TeamApiService.RecruitApplyService.class)
                .getApplyTicket(recruitId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Object>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<ApplyTicketBean>) value);
                    }

                    public void handleResponse(BaseResponse<ApplyTicketBean> response) {
                        if (response.isSuccess()) {
                            showTicket(response.getData());
                        } else {
                            // A failed response shows its message as is, while the training
                            // request skips empty messages.
                            ToastHelper.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // An Rx stream ends with either onComplete or onError, so dismissing in
                        // both closes the dialog opened in initData whatever the outcome.
                        // super.onError passes the error to the shared error handler first.
                        LoadingDialogHelper2.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialogHelper2.dismissLoading();
                    }
                });
    }

    /**
     * Follows the same flow as loadRecruitInfo, but against the training service.
     */
    void loadTrainingInfo() {
        AppComponent  mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mAppComponent.repositoryManager().obtainRetrofitService(TeamApiService.TrainingService.class)
                .getTrainingApplyTicket(recruitId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Object>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<ApplyTicketBean>) value);
                    }

                    public void handleResponse(BaseResponse<ApplyTicketBean> response) {
                        if (response.isSuccess()) {
                            showTicket(response.getData());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastHelper.showToast(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialogHelper2.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialogHelper2.dismissLoading();
                    }
                });
    }


    void showTicket(ApplyTicketBean data) {
        applyTicket = data;
        // Nothing is shown when the response has no data, or when unbind has cleared the views and
        // set tvCode to null.
        if (applyTicket != null && tvCode != null) {
            tvCode.setText(applyTicket.getsApplyTicket());
            tvTitle.setText(applyTicket.getsTitle());
            tvImgTitle.setText(applyTicket.getsTitle());
            // dtStartTime is in seconds and the formatter takes milliseconds, so 1500 seconds
            // become 1500000 ms; the L suffix keeps the product in long arithmetic.
            tvTime.setText(TimeUtils.millis2String(applyTicket.getDtStartTime() * 1000L, DateTimePickerUtils.getSlashDateTimeFormat()));
            tvName.setText(applyTicket.getsUsername());
            // Saves a screenshot of the llContent view.
            tvDown.setOnClickListener(v -> ImageUtils.saveViewScreenshot(mContext, llContent));

            tvAddress.setText(data.getsLocation());

            try {
                // A null QR string throws here; the exception is caught and printed, and
                // ticketQrText keeps its previous value.
                ticketQrText = new String(applyTicket.getsTicketQRCode().getBytes("UTF-8"), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // On a WriterException the image view and qrBitmap stay as they were, so the QR
                // tap has no new bitmap to save.
                qrBitmap = QrCodeUtils.createQrCode(ticketQrText);
                ivScan.setImageBitmap(qrBitmap);

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the /team/watch/image route, with the file path as the image extra.
     */
    void previewImage(String url) {
        ARouter.getInstance()
                .build("/team/watch/image")
                .withString("image", url)
                .navigation();
    }
}
