/*
 * Lets the user edit one carousel banner, meaning its cover image, link, start and end dates, or
 * delete it, and sends the result through the injected presenter. initData seeds the fields from
 * the serializable "bean" extra and then wires the listeners. A pasted link is checked at once. A
 * typed link is checked when the keyboard hides, if it differs from the last one checked there.
 * Presenter callbacks and EventBus subscribers write linkValid, checkTime and articleId.
 * submitBanner reads them when Save is pressed, and the add or delete callbacks post an event and
 * close the screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.carousemap;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.bean.WebCarouselMapArticleParam;
import com.renvanix.common.entity.event.CarouselMapArticleTitleEvent;
import com.renvanix.common.event.CheckExternalLinkEvent;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.KeyboardChangeDetector;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.widget.PasteEditText;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.CarouselMapComponentImpl;
import com.renvanix.teamofc.di.module.SettingCarouselMapModule;
import com.renvanix.teamofc.mvp.bean.carousemap.AddBannerParam;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapManageListBean;
import com.renvanix.teamofc.mvp.contract.BannerContract;
import com.renvanix.teamofc.mvp.event.DeleteCarouselMapEvent;
import com.renvanix.teamofc.mvp.event.EditCarouselMapEvent;
import com.renvanix.teamofc.mvp.presenter.SeetingCarouselMapPresenter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/team/carousel/map/setting")
public class SeetingCarouselMapActivity extends BaseSupportActivity<SeetingCarouselMapPresenter> implements BannerContract.View {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R2.id.iv_cover)
    ImageView ivCover;

    @BindView(R2.id.tv_editTime)
    TextView tvEditTime;

    @BindView(R2.id.ed_link)
    PasteEditText edLink;

    @BindView(R2.id.iv_delete)
    ImageView ivDelete;

    @BindView(R2.id.iv_editType)
    ImageView ivEditType;

    @BindView(R2.id.ll_checkUrl)
    LinearLayout llCheckUrl;

    @BindView(R2.id.tv_checkUrl)
    TextView tvCheckUrl;

    @BindView(R2.id.tv_checkUrlTips)
    TextView tvCheckUrlTips;

    @BindView(R2.id.tv_delete)
    TextView tvDelete;

    @BindView(R2.id.select_startTime)
    RelativeLayout selectStartTime;

    @BindView(R2.id.tv_startTime)
    TextView tvStartTime;

    @BindView(R2.id.select_endTime)
    RelativeLayout selectEndTime;

    @BindView(R2.id.tv_endTime)
    TextView tvEndTime;

    @BindView(R2.id.loading)
    ProgressBar loading;

    /**
     * Shared by both date pickers; each click on a date row builds a new picker and replaces this
     * one, so the custom confirm button always acts on the picker that is showing.
     */
    private TimePickerView pickerView;

    /**
     * Effective and failure times in seconds (Date.getTime() / 1000); 0 means unset, and
     * submitBanner then sends an empty string instead of a number.
     */
    private long effectStart = 0L;
    private long effectEnd = 0L;

    private String tempUrl= "";
    /**
     * Gate for the Save action: showBannerError and a non-"119027" SureQuitEvent set it false,
     * while an empty link, showBannerUpdated or a "119027" event set it true.
     */
    private boolean linkValid = true;
    /**
     * Mirrors the link field's text; it is updated in afterTextChanged and read by submitBanner,
     * checkLink callers and the llCheckUrl click.
     */
    private String currentUrl = "";

    /**
     * URL most recently accepted by an llCheckUrl click, or the banner's URL at open; compared
     * with currentUrl to decide whether an article id can be reused.
     */
    private String originalUrl;
    /**
     * The banner's URL as passed in; the llCheckUrl click reuses the banner's own article id only
     * while the link still equals it.
     */
    private String initialUrl;

    /**
     * Seconds since the epoch as a string, set at open when a URL exists and again on each
     * "119027" link-check event; submitBanner sends it only when non-empty.
     */
    private String checkTime;
    private CarouselMapManageListBean.ABuildListBean banner;

    private boolean checkingLink = false;
    /**
     * Cleared after a paste so that the next keyboard-hidden event only resets it and does not
     * check the same link a second time.
     */
    private boolean keyboardVisible = true;
    /**
     * Last link checked on keyboard hide; repeated hides with unchanged text skip checkLink.
     */
    private String savedUrl = "";
    private String editTime;
    /**
     * -1 means no article is linked; submitBanner omits the id in that case.
     */
    private int articleId = -1;

    Gson gson = new Gson();
    private long nowTime;
    /**
     * Set by the paste callback and consumed by the next afterTextChanged, which turns a paste
     * into an immediate link check.
     */
    private boolean pasteDetected;
    private boolean pendingCheck = false;
    private DeleteConfirmDialog confirmDialog;
    private AddBannerParam bannerParam;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view, which injects mPresenter;
        // the presenter calls back into the BannerContract.View methods below.
        CarouselMapComponentImpl
                .builder()
                .initialize(appComponent)
                .settingCarouselMapModule(new SettingCarouselMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_seeting_carousel_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        //监听键盘弹出、关闭
        KeyboardChangeDetector.observeKeyboard(this, keyboardListener);
        // Lower bound for both date pickers; a picked date earlier than this is rejected with a
        // toast.
        nowTime = DateUtils.startOfToday();
        bannerParam = new AddBannerParam();
        // May be null when the extra is absent, in which case all defaults stay and only the
        // listeners are bound.
        banner = (CarouselMapManageListBean.ABuildListBean) getIntent().getSerializableExtra("bean");
        if (banner != null) {
            if (banner.getiBannerArticleId() != -1){
                articleId = banner.getiBannerArticleId();
            }
            if (!TextUtils.isEmpty(banner.getDtEditTime())){
                editTime = banner.getDtEditTime();
            }

            // All four URL fields start equal, so a keyboard hide without edits does not re-check,
            // and an llCheckUrl click takes the "unchanged initial URL" branch.
            if (banner.getSUrl() != null && banner.getSUrl().length() > 0) {
                checkTime = String.valueOf(System.currentTimeMillis() / 1000);
                currentUrl = banner.getSUrl();
                originalUrl = banner.getSUrl();
                initialUrl = banner.getSUrl();
                // The text is set before bindListeners runs, so this setText does not reach the
                // TextWatcher or start a paste check.
                edLink.setText(banner.getSUrl());
                savedUrl = banner.getSUrl();
            }
            //图片
            if (banner.getSImg() != null && banner.getSImg().length() > 0){
                ImageLoader2.with(this).load(banner.getSImg()).cornerRadius(4).placeholder(R.drawable.icon_map_place)
                        .mode(1)
                        .into(ivCover);
                // Seeding sImg lets submitBanner save without picking a new cover, since it
                // returns early when sImg is empty.
                bannerParam.setsImg(banner.getSImg());
            }
            if (banner.getDtEffectiveTime() > 0){
                effectStart = banner.getDtEffectiveTime();
                // The banner stores seconds, so it is multiplied by 1000 for formatting; for
                // example, 1,000,000 seconds becomes 1,000,000,000 ms.
                tvStartTime.setText(DateUtils.formatMillis(banner.getDtEffectiveTime() * 1000L, "yyyy年MM月dd日"));
            }else {
                tvStartTime.setText(getString(R.string.not_set_take_effect_immediately));
            }
            if (banner.getDtFailureTime() > 0){
                effectEnd = banner.getDtFailureTime();
                tvEndTime.setText(DateUtils.formatMillis(banner.getDtFailureTime() * 1000L, "yyyy年MM月dd日"));
            }else {
                tvEndTime.setText(getString(R.string.not_set_always_exists));
            }
            if (banner.getSUrl() != null && banner.getSUrl().length() > 0){
                ivDelete.setVisibility(View.VISIBLE);
            }else {
                ivDelete.setVisibility(View.GONE);
            }
        }
        // Must run last so the seeding above does not fire the text and paste listeners.
        bindListeners();
    }

    private void bindListeners() {
        edLink.setOnPasteCallback(new PasteEditText.PasteCallback() {
            @Override
            public void onPaste() {
                pasteDetected = true;
            }
        });

        edLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                currentUrl = s.toString();
                // An empty link hides the check row, edit-time label and error tip and marks the
                // link valid, so a banner with no link can still be saved.
                if (currentUrl.length() <= 0) {
                    llCheckUrl.setVisibility(View.GONE);
                    tvEditTime.setVisibility(View.GONE);
                    tvCheckUrlTips.setVisibility(View.GONE);
                    linkValid = true;
                }
                // Any edit away from the last accepted URL hides the "edited in" label, because it
                // no longer describes the text shown.
                if (!currentUrl.equals(originalUrl)){
                    if (tvEditTime.getVisibility() == View.VISIBLE){
                        tvEditTime.setVisibility(View.GONE);
                    }
                }
                // When the change came from a paste, the link is checked immediately;
                // keyboardVisible is cleared so the keyboard-hidden handler does not check it
                // again.
                if (pasteDetected) {
                    pasteDetected = false;
                    keyboardVisible = false;
                    currentUrl = edLink.getEditableText().toString();
                    checkLink(currentUrl);
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edLink.getText().clear();
            }
        });

        selectStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current year is taken from today's date formatted as yyyy-MM-dd and split on
                // '-', so array[0] is the year.
                String currentTime = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
                String[] array = currentTime.split("-");
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Calendar months are zero-based: for current year Y, the range runs from January
                // 31 of Y (month 0) to December 31 of Y+1 (month 11).
                endDate.set(Integer.valueOf(array[0]), 0, 31);
                Calendar nowDate = Calendar.getInstance();
                nowDate.set((Integer.valueOf(array[0]) + 1), 11, 31);

                pickerView = new TimePickerBuilder(SeetingCarouselMapActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Dates before nowTime are refused and effectStart keeps its previous
                        // value; an accepted date is shown in the yyyy年MM月dd日 format and stored in
                        // seconds.
                        if (date.getTime() < nowTime) {
                            ToastHelper.showToast(getString(R.string.select_data_error));
                        } else {
                            String startTime = (new SimpleDateFormat("yyyy年MM月dd日").format(date));
                            tvStartTime.setText(startTime);
                            tvStartTime.setTextColor(getResources().getColor(R.color.c_333333));
                            effectStart = (date.getTime() / 1000);
                        }
                    }
                }).setDate(startDate).setRangDate(endDate, nowDate)
                        .setLayoutRes(R.layout.pickerview_custom_add_carousel,
                                new CustomListener() {
                                    @Override
                                    public void customLayout(View v) {
                                        TextView tvSubmit = v.findViewById(R.id.tvTitle);
                                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // returnData delivers the wheel's date to
                                                // onTimeSelect above, then dismiss closes the
                                                // picker; tvTitle in the custom layout acts as the
                                                // confirm button.
                                                pickerView.returnData();
                                                pickerView.dismiss();
                                            }
                                        });
                                    }
                                })
                        .setContentTextSize(18)
                        .isCenterLabel(false)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .setContentTextSize(18)
                        .build();

                pickerView.show();
            }
        });

        // Same picker setup as the start date, but the chosen date goes to tvEndTime and
        // effectEnd.
        selectEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentTime = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
                String[] array = currentTime.split("-");
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.set(Integer.valueOf(array[0]), 0, 31);
                Calendar nowDate = Calendar.getInstance();
                nowDate.set((Integer.valueOf(array[0]) + 1), 11, 31);

                pickerView = new TimePickerBuilder(SeetingCarouselMapActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // As with the start date, anything before nowTime is refused with a toast
                        // and effectEnd is left unchanged.
                        if (date.getTime() < nowTime) {
                            ToastHelper.showToast(getString(R.string.select_data_error));
                        } else {
                            String endTime = (new SimpleDateFormat("yyyy年MM月dd日").format(date));
                            tvEndTime.setText(endTime);
                            tvEndTime.setTextColor(getResources().getColor(R.color.c_333333));
                            effectEnd = (date.getTime() / 1000);
                        }
                    }
                }).setDate(startDate).setRangDate(endDate, nowDate)
                        .setLayoutRes(R.layout.pickerview_custom_add_carousel,
                                new CustomListener() {
                                    @Override
                                    public void customLayout(View v) {
                                        TextView tvSubmit = v.findViewById(R.id.tvTitle);
                                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                pickerView.returnData();
                                                pickerView.dismiss();
                                            }
                                        });
                                    }
                                })
                        .setContentTextSize(18)
                        .isCenterLabel(false)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .setContentTextSize(18)
                        .build();

                pickerView.show();
            }
        });

        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 20001 is matched in onActivityResult, which uploads the picked
                // image.
                PictureHelper.openGalleryWithRatio(SeetingCarouselMapActivity.this,PictureMimeType.ofImage(),1,1,false,true,PictureConfig.MULTIPLE,20001);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog = new DeleteConfirmDialog(SeetingCarouselMapActivity.this, getString(R.string.confirm_deletion), "", new BottomButtonListener() {
                    @Override
                    public void rightBotton() {
                        assert mPresenter != null;
                        // On success the presenter calls showBannerRemoved, which posts
                        // DeleteCarouselMapEvent and closes the screen.
                        mPresenter.deleteBanner(banner.getIBannerId());
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void leftBottom() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            }
        });

        llCheckUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does its work only while checkingLink is false. SureQuitEvent clears it.
                if (checkingLink) {
                    return;
                }
                WebCarouselMapArticleParam webCarouselMapArticleParam;
                Date dt = new Date();
                // The full yyyy-MM-dd HH:mm:ss time goes into the editTime field that submitBanner
                // sends; the local HH:mm string is only shown in the label.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                String time = sdf.format(dt);
                String editTime = dateFormat.format(dt);
                SeetingCarouselMapActivity.this.editTime = time;
                webCarouselMapArticleParam = new WebCarouselMapArticleParam();
                WebCarouselMapArticleParam.DataBean dataBean = new WebCarouselMapArticleParam.DataBean();
                // Three cases: the text equals both the accepted URL and the initial URL, so the
                // banner's own article id is reused; it equals the accepted URL but not the
                // initial one, so the known article id is used or, when it is -1, the URL with a
                // check time; or the text is new, so the URL and check time are used.
                if (currentUrl.equals(originalUrl)) {
                    if (currentUrl.equals(initialUrl)) {
                        articleId = banner.getiBannerArticleId();
                        dataBean.setiBannerArticleId(articleId);
                    } else {
                        if (articleId == -1) {
                            dataBean.setUrl(currentUrl);
                            dataBean.setDtCheckTime(time);
                        } else {
                            dataBean.setiBannerArticleId(articleId);
                        }
                    }
                }else {
                    dataBean.setUrl(currentUrl);
                    dataBean.setDtCheckTime(time);
                    // The new text becomes the accepted URL, and articleId is reset to -1 until a
                    // CarouselMapArticleTitleEvent supplies the id for it.
                    originalUrl = currentUrl;
                    articleId = -1;
                }
                tvEditTime.setText(getString(R.string.edited_in) + editTime);
                tvEditTime.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.carousel_map_setting));
        titleBar.getRightTextView().setText(getString(R.string.save));
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                    finish();
                }else if (action == CommonTitleBar.ACTION_RIGHT_TEXT){
                    // Save is blocked while the last link check failed; an empty or successfully
                    // checked link passes.
                    if (linkValid) {
                        submitBanner();
                    }else {
                        ToastHelper.showToast(getString(R.string.link_error));
                    }
                }
            }
        });
    }

    private void checkLink(String url) {
        if (url.length() > 0) {
            if (!url.contains("http")) {
                url = "https://" + url;
            }
            assert mPresenter != null;
            mPresenter.updateBannerStatus(url);
        }
    }

    private void submitBanner() {
        // Saving needs a cover image URL, either from the banner passed in or from a finished
        // upload; without one the method returns silently.
        if (bannerParam.getsImg() == null || bannerParam.getsImg().length() <= 0) {
            return;
        }
        bannerParam.setsUrl(currentUrl);
        // An unset time (0) is sent as an empty string, so the banner takes effect immediately or
        // never expires, matching the placeholder texts set in initData.
        if (effectStart == 0L) {
            bannerParam.setDtEffectiveTime("");
        } else {
            bannerParam.setDtEffectiveTime(String.valueOf(effectStart));
        }
        if (effectEnd == 0L) {
            bannerParam.setDtFailureTime("");
        } else {
            bannerParam.setDtFailureTime(String.valueOf(effectEnd));
        }
        if (articleId != -1){
            bannerParam.setiBannerArticleId(articleId);
        }
        if (!TextUtils.isEmpty(editTime)) {
            bannerParam.setDtEditTime(editTime);
        }
        if (!TextUtils.isEmpty(checkTime)) {
            bannerParam.setDtCheckTime(checkTime);
        }
        // Reuses the passed-in banner's id; the presenter's success callback is showBannerAdded.
        bannerParam.setiBannerId(banner.getIBannerId());
        assert mPresenter != null;
        mPresenter.addBanner(bannerParam);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the gallery request opened from the cover click; each picked item
        // contributes its compressed file path.
        if (requestCode == 20001){
            List<String> paths = new ArrayList<>();
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : mediaList){
                paths.add(media.getCompressPath());
            }
            this.showLoading();
            ImageUploader.create().uploadImages(this, "teamRecruit", paths, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(FetchUploadTokenBean bean) {
                    // The stored image URL is the upload domain, a separator and the returned key;
                    // storing it in bannerParam is what lets submitBanner proceed.
                    String imgPath = bean.getDomain() + File.separator + bean.getKey();

                    ImageLoader2.with(SeetingCarouselMapActivity.this).load(imgPath).cornerRadius(4)
                            .placeholder(R.drawable.icon_map_place)
                            .mode(1)
                            .into(ivCover);
                    bannerParam.setsImg(imgPath);
                }

                @Override
                public void onSuccessList(List<FetchUploadTokenBean> list) {
                    SeetingCarouselMapActivity.this.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    SeetingCarouselMapActivity.this.hideLoading();
                    SeetingCarouselMapActivity.this.showMessage(SeetingCarouselMapActivity.this.getResources().getString(R.string.picture_upload_failed));
                }
            });
        }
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
        this.finish();
    }

    @Override
    public void showBannerAdded() {
        // Notifies subscribers that a banner was saved before closing this screen.
        EventBus.getDefault().post(new EditCarouselMapEvent());
        killMyself();
    }

    @Override
    public void showBannerRemoved() {
        ToastHelper.showSuccessToast(R.string.delete_successful);
        EventBus.getDefault().post(new DeleteCarouselMapEvent());
        killMyself();
    }

    @Override
    public void showBannerUpdated() {
        // Presenter result for checkLink: the link passed, so Save is allowed and the error tip is
        // hidden.
        linkValid = true;
        tvCheckUrlTips.setVisibility(View.GONE);
    }

    @Override
    public void showBannerError() {
        // Presenter result for checkLink: the link failed, so Save shows a link error toast until
        // a later check passes or the field is cleared.
        linkValid = false;
        tvCheckUrlTips.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the link-check result event: it clears the spinner and checkingLink, then shows a
     * blue "available" or red "unavailable" state; only the code "119027" counts as available and
     * refreshes checkTime.
     */
    @Subscriber
    private void SureQuitEvent(CheckExternalLinkEvent event){
        loading.setVisibility(View.GONE);
        ivEditType.setVisibility(View.VISIBLE);
        checkingLink = false;
        if (event.getReg().equals("119027")) {
            checkTime = String.valueOf(System.currentTimeMillis() / 1000);
            linkValid = true;
            llCheckUrl.setVisibility(View.VISIBLE);
            ivEditType.setImageResource(R.drawable.icon_blue_get);
            tvCheckUrl.setText(getString(R.string.available_links));
            tvCheckUrl.setTextColor(getResources().getColor(R.color.c_3296FA));
        } else {
            linkValid = false;
            llCheckUrl.setVisibility(View.VISIBLE);
            ivEditType.setImageResource(R.drawable.icon_red_delete);
            tvCheckUrl.setText(getString(R.string.unavailable_link));
            tvCheckUrl.setTextColor(getResources().getColor(R.color.c_ff3b30));
        }
    }

    /**
     * Receives the article title and id for the link; a title longer than 20 characters is cut to
     * its first 17 plus "...", so 25 characters become 17 plus the ellipsis inside 《》. The article
     * id is taken even when the title is empty.
     */
    @Subscriber
    private void NewsCollecEvent(CarouselMapArticleTitleEvent event) {
        String title = event.getBean().getTitle();
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 20) {
                tvCheckUrl.setText("《"+ title.substring(0,17) + "...》");
            } else {
                tvCheckUrl.setText("《"+title+"》");
            }
            tvCheckUrl.setTextColor(getResources().getColor(R.color.c_3296FA));
        }
        this.articleId = event.getBean().getiBannerArticleId();
    }

    /**
     * 监听键盘弹出、隐藏事件
     */
    private KeyboardChangeDetector.KeyboardChangeListener keyboardListener = new KeyboardChangeDetector.KeyboardChangeListener() {
        // Marks the keyboard as shown, re-arming the check on the next hide.
        @Override
        public void onKeyboardShown(int height) {
            keyboardVisible = true;
        }

        // On a normal hide, a link that differs from savedUrl has its old status icon hidden, is
        // checked, and is recorded as savedUrl. A hide that follows a paste only restores
        // keyboardVisible, because the paste already ran the check.
        @Override
        public void onKeyboardHidden(int height) {
            if (keyboardVisible) {
                if (!savedUrl.equals(currentUrl)) {
                    if (ivEditType.getVisibility() == View.VISIBLE) {
                        ivEditType.setVisibility(View.GONE);
                    }
                    checkLink(currentUrl);
                    savedUrl = currentUrl;
                }
            } else {
                keyboardVisible = true;
            }
        }
    };
}
