/*
 * Runs the screen for adding a carousel banner: the user uploads a cover image, types or pastes a
 * link, may pick start and end dates, and confirms to send an AddBannerParam to the presenter. The
 * link is checked through the presenter right after a paste, or when the keyboard closes after an
 * edit. The presenter's view callbacks and a CheckExternalLinkEvent set linkValid, and the confirm
 * action is refused while it is false. Tapping the check row opens a web page through ARouter with
 * a JSON payload, and a CarouselMapArticleTitleEvent received over EventBus supplies the article
 * title and id. Confirm stays disabled until a cover upload succeeds, and a successful save posts
 * AddCarouselMapEvent and closes the screen.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.bean.WebCarouselMapArticleParam;
import com.renvanix.common.entity.event.CarouselMapArticleTitleEvent;
import com.renvanix.common.event.CheckExternalLinkEvent;
import com.renvanix.common.utils.KeyboardChangeDetector;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.PasteEditText;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerAddCarouselMapComponent;
import com.renvanix.teamofc.di.module.AddCarouselMapModule;
import com.renvanix.teamofc.mvp.contract.BannerActionContract;
import com.renvanix.teamofc.mvp.bean.carousemap.AddBannerParam;
import com.renvanix.teamofc.mvp.event.AddCarouselMapEvent;
import com.renvanix.teamofc.mvp.presenter.AddCarouselMapPresenter;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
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
import java.util.Locale;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path so other screens can open it by path. It implements the
 * banner contract's view so the presenter can call showBannerSaved, showBannerDeleted and
 * showBannerLoaded on it.
 */
@Route(path = "/team/add/carousel/map")
public class AddCarouselMapActivity extends BaseSupportActivity<AddCarouselMapPresenter> implements BannerActionContract.View {

    /**
     * Rebuilt on each date-row tap and shared by both pickers. The custom confirm button reads
     * this field, so it acts on whichever picker was built last.
     */
    private TimePickerView timePicker;

    /**
     * Created in initData and filled in steps: the cover URL on upload success, then the link,
     * times and ids in submitBanner.
     */
    private AddBannerParam bannerParam;

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.ed_link)
    PasteEditText edLink;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.rl_select_start_time)
    RelativeLayout selectStartTime;
    @BindView(R2.id.rl_select_end_time)
    RelativeLayout selectEndTime;
    @BindView(R2.id.tv_check_url)
    TextView tvCheckUrl;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.ll_check_url)
    LinearLayout llCheckUrl;
    @BindView(R2.id.iv_edit_type)
    ImageView ivEditType;
    @BindView(R2.id.tv_edit_time)
    TextView tvEditTime;
    @BindView(R2.id.loading)
    ProgressBar loading;
    @BindView(R2.id.tv_check_url_tips)
    TextView tvCheckUrlTips;


    /**
     * Chosen dates as epoch seconds. 0 means not picked, and submitBanner then sends an empty
     * string.
     */
    private long startTimeSec = 0;
    private long endTimeSec = 0;

    /**
     * Copy of the link box text, updated in afterTextChanged and read by the check, the preview
     * and submit.
     */
    private String linkText = "";

    /**
     * Confirm is refused while linkValid is false. shouldCheck set to false makes the next
     * keyboard-hide skip its check once.
     */
    private boolean linkValid = true;
    private boolean shouldCheck = true;
    private boolean checking = false;

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity. The presenter calls below depend on this having run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddCarouselMapComponent
                .builder()
                .appComponent(appComponent)
                .addCarouselMapModule(new AddCarouselMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_carousel_map;
    }

    /**
     * bannerParam must exist before any upload callback or submit writes into it, so it is created
     * here before the listeners are bound.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        KeyboardChangeDetector.observeKeyboard(this, keyboardListener);
        minSelectableTime = DateUtils.startOfToday();
        bannerParam = new AddBannerParam();
        bindListeners();
    }

    /**
     * Lower bound that picked dates are compared against in milliseconds. An earlier pick is
     * rejected with a toast and keeps the previous choice.
     */
    private long minSelectableTime;

    private void bindListeners() {
        // A paste only raises a flag. afterTextChanged, which runs once the pasted text is in the
        // box, does the work.
        edLink.setOnPasteCallback(new PasteEditText.PasteCallback() {
            @Override
            public void onPaste() {
                pasted = true;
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
            public void afterTextChanged(Editable editable) {
                linkText = editable.toString();
                // lastLink is the link last sent to the web preview. Any other text means the
                // preview must send the URL again, and the shown edit time no longer applies.
                if (!linkText.equals(lastLink)) {
                    needCheck = true;
                    if (tvEditTime.getVisibility() == View.VISIBLE) {
                        tvEditTime.setVisibility(View.GONE);
                    }
                }
                // Clearing the box hides the check UI and marks the link valid, so an empty link
                // does not block confirm.
                if (linkText.length() <= 0) {
                    llCheckUrl.setVisibility(View.GONE);
                    tvEditTime.setVisibility(View.GONE);
                    tvCheckUrlTips.setVisibility(View.GONE);
                    linkValid = true;
                }
                // A paste triggers a check at once. It also sets shouldCheck false and records
                // lastCheckedLink, so the next keyboard hide does not check the same link again.
                if (pasted) {
                    pasted = false;
                    shouldCheck = false;
                    linkText = edLink.getEditableText().toString();
                    lastCheckedLink = linkText;
                    checkLink(linkText);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edLink.getText().clear();
            }
        });
        selectStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the year is taken from today's date. The picker range then runs from
                // January 31 of year Y to December 31 of year Y+1, since Calendar months start at
                // 0.
                String time = com.renvanix.common.utils.DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
                String[] split = time.split("-");

                final Calendar selectedDate = Calendar.getInstance();

                Calendar startDate = Calendar.getInstance();
                startDate.set(Integer.valueOf(split[0]), 0, 31);
                Calendar endDate = Calendar.getInstance();
                endDate.set(Integer.valueOf(split[0]) + 1, 11, 31);

                timePicker = new TimePickerBuilder(com.renvanix.teamofc.mvp.ui.activity.carousemap.AddCarouselMapActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // On a valid pick the label shows the date in the yyyy年MM月dd日 pattern.
                        // startTimeSec keeps whole seconds, e.g. 1,234,567 ms becomes 1,234 after
                        // integer division.
                        if (date.getTime() < minSelectableTime) {
                            ToastHelper.showToast(getString(R.string.select_data_error));
                        } else {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                            String format = simpleDateFormat.format(date);
                            tvStartTime.setText(format);
                            tvStartTime.setTextColor(getResources().getColor(R.color.c_333333));
                            startTimeSec = date.getTime() / 1000;
                        }
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_add_carousel, new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                // The custom layout's title view acts as the confirm button.
                                // returnData fires onTimeSelect with the wheels' current date
                                // before the dialog is dismissed.
                                TextView tvSubmit = v.findViewById(R.id.tvTitle);
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        timePicker.returnData();
                                        timePicker.dismiss();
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
                timePicker.show();
            }
        });
        selectEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String time = com.renvanix.common.utils.DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
                String[] split = time.split("-");

                final Calendar selectedDate = Calendar.getInstance();

                Calendar startDate = Calendar.getInstance();
                startDate.set(Integer.valueOf(split[0]), 0, 31);
                Calendar endDate = Calendar.getInstance();
                endDate.set(Integer.valueOf(split[0]) + 1, 11, 31);

                // Same range and rejection rule as the start picker, but it writes tvEndTime and
                // endTimeSec.
                timePicker = new TimePickerBuilder(com.renvanix.teamofc.mvp.ui.activity.carousemap.AddCarouselMapActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date.getTime() < minSelectableTime) {
                            ToastHelper.showToast(getString(R.string.select_data_error));
                        } else {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                            String format = simpleDateFormat.format(date);
                            tvEndTime.setText(format);
                            tvEndTime.setTextColor(getResources().getColor(R.color.c_333333));
                            endTimeSec = date.getTime() / 1000;
                        }
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_add_carousel, new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                TextView tvSubmit = v.findViewById(R.id.tvTitle);
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        timePicker.returnData();
                                        timePicker.dismiss();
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
                timePicker.show();
            }
        });
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 20001 must match the check in onActivityResult, where the picked
                // files are uploaded.
                PictureHelper.openGalleryWithRatio(com.renvanix.teamofc.mvp.ui.activity.carousemap.AddCarouselMapActivity.this, PictureMimeType.ofImage(), 1, 1, false, true,
                        PictureConfig.MULTIPLE, 20001);
            }
        });
        llCheckUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while checking is clear. SureQuitEvent clears it.
                if (!checking) {
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
                    String time = sdf.format(date);
                    String timeShort = sdf1.format(date);
                    // editTimeText keeps the full yyyy-MM-dd HH:mm:ss timestamp, which
                    // submitBanner sends as the edit time. timeShort is only used for the label.
                    editTimeText = time;

                    WebCarouselMapArticleParam webNewsArticleParam = new WebCarouselMapArticleParam();
                    WebCarouselMapArticleParam.DataBean dataBean = new WebCarouselMapArticleParam.DataBean();

                    // The URL and check time are sent unless the link is unchanged since the last
                    // preview and a title event has already supplied an article id (needCheck
                    // false). In that case only the id is sent.
                    if (linkText.equals(lastLink)) {
                        if (needCheck) {
                            dataBean.setUrl(linkText);
                            dataBean.setDtCheckTime(time);
                        } else {
                            dataBean.setiBannerArticleId(bannerArticleId);
                        }
                    } else {
                        dataBean.setUrl(linkText);
                        dataBean.setDtCheckTime(time);
                        needCheck = true;
                    }

                    lastLink = linkText;
                    webNewsArticleParam.setData(dataBean);
                    webNewsArticleParam.setUrl("v1/news");
                    webNewsArticleParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
                    webNewsArticleParam.setToken(UserManager.getInstance().getToken());
                    webNewsArticleParam.setLang(Locale.getDefault().getCountry());
                    // The payload is serialized to JSON and passed through
                    // FormatUtils.escapePercent before it becomes the web page's redirect string.
                    redirectUrl = gson.toJson(webNewsArticleParam);
                    redirectUrl = FormatUtils.escapePercent(redirectUrl);

                    ARouter.getInstance()
                            .build("/common/web")
                            .withString("url", AppConfig.getUrlTravelItinerary())
                            .withString("pageRedirectString", redirectUrl)
                            .withString("articleType", "map")
                            .navigation();

                    // Shows "edited in" with the HH:mm time. afterTextChanged hides this label
                    // again when the link text changes.
                    tvEditTime.setText(getString(R.string.edited_in) + timeShort);
                    tvEditTime.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void checkLink(String link) {
        if (link.length() > 0) {
            if (!link.contains("http")) {
                link = "https://" + link;
            }
            assert mPresenter != null;
            mPresenter.removeBanner(link);
        }
    }

    /**
     * Confirm starts grey and disabled. The cover upload's success callback is what enables it.
     */
    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.add_carousel_map));
        titleBar.getRightTextView().setText(getString(R.string.confirm));
        titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.c_999999));
        titleBar.getRightTextView().setEnabled(false);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // The left button closes the screen and the right text confirms. Confirm is refused
                // while the link is marked invalid.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    if (linkValid) {
                        submitBanner();
                    } else {
                        ToastHelper.showToast(getString(R.string.link_error));
                    }
                }
            }
        });
    }

    /**
     * -1 means no article id has been received. submitBanner sets the id on the param only when it
     * differs from -1.
     */
    private int bannerArticleId = -1;

    /**
     * Stays true until a title event arrives. Any change of the link text away from lastLink sets
     * it true again.
     */
    private boolean needCheck = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20001) {
            // The compressed path of each picked item is collected and uploaded under the
            // teamRecruit key.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> filePathList = new ArrayList<>();
            for (LocalMedia media : selectList) {
                filePathList.add(media.getCompressPath());
            }
            if (!filePathList.isEmpty()) {
                showLoading();
            }
            ImageUploader.create().uploadImages(this, "teamRecruit", filePathList, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(FetchUploadTokenBean fetchUploadTokenBean) {
                    // The image URL is the domain, File.separator and key joined, e.g. domain "d"
                    // and key "k" give "d/k" on Android. Storing it in bannerParam is what lets
                    // submitBanner send anything.
                    String imgUrl = fetchUploadTokenBean.getDomain() + File.separator + fetchUploadTokenBean.getKey();
                    ImageLoader2.with(AddCarouselMapActivity.this).load(imgUrl).cornerRadius(4).cornerType(1).into(ivCover);
                    bannerParam.setsImg(imgUrl);
                    try {
                        titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.c_333333));
                        titleBar.getRightTextView().setEnabled(true);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccessList(List<FetchUploadTokenBean> fetchUploadTokenBeans) {
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    showMessage(getResources().getString(R.string.picture_upload_failed));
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

    private void submitBanner() {
        // Nothing is sent without a cover URL. If start and end fall on the same day in the
        // default time zone, the start is moved to the start of that day in GMT+8 and sent in
        // seconds. Otherwise the picked seconds are sent as they are.
        if (bannerParam.getsImg() != null && bannerParam.getsImg().length() > 0) {
            bannerParam.setsUrl(linkText);
            if (startTimeSec == 0) {
                bannerParam.setDtEffectiveTime("");
            } else {
                if (com.renvanix.common.utils.DateUtils.isSameDay(startTimeSec, endTimeSec, TimeZone.getDefault())) {
                    long startTime = com.renvanix.common.utils.DateUtils.startOfDayInZone(startTimeSec * 1000, "GMT+8") / 1000;
                    bannerParam.setDtEffectiveTime(String.valueOf(startTime));
                } else {
                    bannerParam.setDtEffectiveTime(String.valueOf(startTimeSec));
                }
            }
            if (endTimeSec == 0) {
                bannerParam.setDtFailureTime("");
            } else {
                bannerParam.setDtFailureTime(String.valueOf(endTimeSec));
            }
            if (bannerArticleId != -1) {
                bannerParam.setiBannerArticleId(bannerArticleId);
            }
            // Edit and check times are set only when present. editTimeText is a formatted
            // timestamp, while checkTimeText is epoch seconds.
            if (!TextUtils.isEmpty(editTimeText)) {
                bannerParam.setDtEditTime(editTimeText);
            }
            if (!TextUtils.isEmpty(checkTimeText)) {
                bannerParam.setDtCheckTime(checkTimeText);
            }
            assert mPresenter != null;
            mPresenter.addBanner(bannerParam);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Save confirmed: shows a success toast, posts AddCarouselMapEvent for other listeners, then
     * closes the screen.
     */
    @Override
    public void showBannerSaved() {
        ToastHelper.showSuccessToast(R.string.add_success);
        EventBus.getDefault().post(new AddCarouselMapEvent());
        killMyself();
    }

    /**
     * Clears the invalid mark and hides the warning under the link. showBannerLoaded does the
     * opposite.
     */
    @Override
    public void showBannerDeleted() {
        linkValid = true;
        tvCheckUrlTips.setVisibility(View.GONE);
    }

    @Override
    public void showBannerLoaded() {
        linkValid = false;
        tvCheckUrlTips.setVisibility(View.VISIBLE);
    }

    /**
     * Result of a link check, received over EventBus by parameter type. It hides the spinner,
     * shows the status icon and clears checking before judging the code.
     */
    @Subscriber
    private void SureQuitEvent(CheckExternalLinkEvent event) {
        loading.setVisibility(View.GONE);
        ivEditType.setVisibility(View.VISIBLE);
        checking = false;
        // code 119027 marks the link as available
        if (event.getReg().equals("119027")) {
            // On success the check time is kept as epoch seconds for submit. Any other code marks
            // the link invalid, so confirm is refused.
            checkTimeText = String.valueOf(System.currentTimeMillis() / 1000);
            linkValid = true;
            ivEditType.setImageResource(R.drawable.icon_blue_get);
            tvCheckUrl.setText(getString(R.string.available_links));
            tvCheckUrl.setTextColor(getResources().getColor(R.color.c_3296FA));
        } else {
            linkValid = false;
            ivEditType.setImageResource(R.drawable.icon_red_delete);
            tvCheckUrl.setText(getString(R.string.unavailable_link));
            tvCheckUrl.setTextColor(getResources().getColor(R.color.c_ff3b30));
        }
    }

    /**
     * Title and article id for the preview. A title over 20 characters is cut to 17 plus "...", so
     * a 25-character title shows as 20 characters inside the brackets. needCheck false lets the
     * next preview send only the id.
     */
    @Subscriber
    private void NewsCollecEvent(CarouselMapArticleTitleEvent event) {
        String webTitle = event.getBean().getTitle();
        if (!TextUtils.isEmpty(webTitle)) {
            if (webTitle.length() > 20) {
                tvCheckUrl.setText("《" + webTitle.substring(0, 17) + "...》");
            } else {
                tvCheckUrl.setText("《" + webTitle + "》");
            }
            tvCheckUrl.setTextColor(getResources().getColor(R.color.c_3296FA));
        }
        bannerArticleId = event.getBean().getiBannerArticleId();
        needCheck = false;
    }

    private String checkTimeText;

    private String editTimeText;

    /**
     * Set by the paste callback and cleared by the next afterTextChanged.
     */
    private boolean pasted;

    /**
     * lastCheckedLink is the last link passed to checkLink. lastLink is the last link sent to the
     * web preview.
     */
    private String lastCheckedLink = "";
    private String lastLink = "";

    /**
     * Showing the keyboard re-arms checking. Hiding it checks the link if it changed since the
     * last check, or, after a paste already checked it, skips once and re-arms.
     */
    private KeyboardChangeDetector.KeyboardChangeListener keyboardListener = new KeyboardChangeDetector.KeyboardChangeListener() {
        @Override
        public void onKeyboardShown(int i) {
            shouldCheck = true;
        }

        @Override
        public void onKeyboardHidden(int i) {
            if (shouldCheck) {
                if (!lastCheckedLink.equals(linkText)) {
                    if (ivEditType.getVisibility() == View.VISIBLE) {
                        ivEditType.setVisibility(View.GONE);
                    }
                    checkLink(linkText);
                    lastCheckedLink = linkText;
                }
            } else {
                shouldCheck = true;
            }
        }
    };

    /**
     * Serializer for the preview payload. redirectUrl holds the last escaped JSON that was sent.
     */
    Gson gson = new Gson();
    private String redirectUrl;
}
