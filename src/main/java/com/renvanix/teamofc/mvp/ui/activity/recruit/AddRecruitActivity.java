/*
 * Collects and publishes either a team recruitment post or a team culture post, chosen by the int
 * extra "recruit_page" (0 by default). initData reads that mode, creates the two request objects,
 * then builds the title bar, tag area and listeners, in that order. Pickers and gallery results
 * fill shared fields: picked dates and times, visible-range ids and names, uploaded image URLs and
 * the cover URL. Tapping the title bar's right text runs submitRecruit, which validates the form
 * and hands one request to the presenter. The presenter answers through the view callbacks, and
 * onCreateSuccess broadcasts a RefreshEvent and closes the screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.entity.bean.CreateCultureParam;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerAddRecruitComponent;
import com.renvanix.teamofc.di.module.AddRecruitModule;
import com.renvanix.teamofc.mvp.api.param.CreateTeamRecruitParam;
import com.renvanix.teamofc.mvp.api.param.CreateTeamRecruitV2Param;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.presenter.AddRecruitPresenter;
import com.renvanix.teamofc.mvp.ui.activity.common.RegistrationInfoController;
import com.renvanix.teamofc.mvp.ui.dialog.ProgressController;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Opened through ARouter at this path. Callers may pass "recruit_page" to switch the screen
 * between recruitment (0) and culture (1) modes.
 */
@Route(path = "/team/recruit/add")
public class AddRecruitActivity extends BaseSupportActivity<AddRecruitPresenter> implements CreateRecruitContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ed_title)
    EditText ed_title;
    @BindView(R.id.stv_title)
    SuperTextView stv_title;
    @BindView(R.id.tfl_team)
    TagFlowLayout tfl_team;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.stv_content_num)
    SuperTextView stv_content_num;
    @BindView(R.id.mPreviewer)
    TweetPicturesPreviewer mPreviewer;
    @BindView(R.id.select_riqi)
    RelativeLayout select_riqi;
    @BindView(R.id.tv_start_data)
    TextView tv_start_data;
    @BindView(R.id.stv_date)
    SuperTextView stv_date;
    @BindView(R.id.select_shijian)
    RelativeLayout select_shijian;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.stv_time)
    SuperTextView stv_time;
    @BindView(R.id.stv_sends_area)
    SuperTextView stv_sends_area;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.iv_add_pic_faker)
    ImageView iv_add_pic_faker;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.img_cover)
    ImageView iv_cover;
    @BindView(R.id.stv_sign_up_num)
    EditText edSignUpEndNum;

    @BindView(R.id.ll_cover)
    LinearLayout llCover;//封面
    @BindView(R.id.fl_soft_keyboard)
    FrameLayout flSoftKeyboard;//软键盘
    @BindView(R.id.select_container_end_data)
    RelativeLayout select_container_end_data;//结束时间-年月日
    @BindView(R.id.tv_end_data)
    TextView tv_end_data;
    @BindView(R.id.stv_sign_up_end_data)
    SuperTextView stvSignUpEndData;
    @BindView(R.id.select_container_end_time)
    RelativeLayout select_container_end_time;//结束时间-时分
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.stv_sign_up_end_time)
    SuperTextView stvSignUpEndTime;
    @BindView(R.id.stv_sign_up_end_num)
    SuperTextView stvSignUpEndNum;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Created lazily by showLoading or hideLoading, whichever runs first, so either can be called
     * before the other.
     */
    private ProgressController loadingDialog;


    /**
     * The four times below are epoch seconds, and 0 means nothing has been picked yet. startTime
     * and endTime come from the time pickers, and startDate and endDate come from the date
     * pickers.
     */
    private long startTime;//活动时间
    private long startDate;//活动日期
    private long endTime;//结束时间
    private long endDate;//结束日期

    private static final String TAG = AddRecruitActivity.class.getSimpleName();

    /**
     * Both request objects receive the same values from submitRecruit and from the cover upload.
     * Only recruitParam is sent in recruitment mode, while recruitV2Param supplies the fields
     * copied into the culture request.
     */
    private CreateTeamRecruitParam recruitParam;           // 团队招募的参数
    private CreateTeamRecruitV2Param recruitV2Param;           // 团队招募的参数

    /**
     * Set once in initData before any view setup, because initTitleBar, initTagView and
     * submitRecruit all branch on it.
     */
    private int recruitPage = 0;  //0 团队招募，1文化头条

    private List<TeamBean> teamList = new ArrayList<>();
    /**
     * Passed to the structure screen and replaced in place from its result under request code
     * 1001.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Also the backing list of tagAdapter, so in-place changes appear once notifyDataChanged is
     * called.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();
    private TeamTagAdapter tagAdapter;
    /**
     * Replaced by the upload batch result in onSuccessList and emptied on upload error.
     */
    private List<FetchUploadTokenBean> uploadTokens = new ArrayList<>();
    /**
     * Holds the last gallery selection only, because it is cleared before each result is copied
     * in.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<String> compressPaths = new ArrayList<>();
    /**
     * URLs of gallery images that finished uploading. Each onSuccess appends one URL, and the
     * previewer's delete listener removes one. When this list is non-empty, submitRecruit fills
     * the image fields.
     */
    private List<String> picturePaths = new ArrayList<>(); //已上传的照片
    /**
     * Created in bindListeners and attached to llContainer, then filled by showPreparedAttributes.
     * Its result is serialized to JSON as the check list of both requests.
     */
    private BaseDetailView<List<PreparedAttributesBean>> attributeSelector;//报名设置

    /**
     * Builds the component with a module that receives this view and injects this activity's
     * dependencies. The presenter calls made later in this class depend on it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddRecruitComponent
                .builder()
                .initialize(appComponent)
                .addRecruitModule(new AddRecruitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_recruit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must be read before initTitleBar and initTagView, which branch on it.
        recruitPage = getIntent().getIntExtra("recruit_page", 0);

        // Both requests must exist before listeners or upload callbacks can write into them.
        recruitV2Param = new CreateTeamRecruitV2Param();
        recruitParam = new CreateTeamRecruitParam();

        initTitleBar();
        initTagView();
        bindListeners();
    }


    /**
     * Called once from initData. It wires pickers, the content counter, image and cover pickers,
     * and the structure screen, then starts loading the registration attributes.
     */
    private void bindListeners() {

        //招募开始日期
        stv_date.setOnClickListener(v -> DateTimePickerUtils.showDateTimePickerEnd(this, getString(R.string.date_of_activity), new DateCallback() {
            @Override
            public void onDate(Date date) {
                tv_start_data.setText(DateTimePickerUtils.formatDate(date));
                tv_start_data.setTextColor(getResources().getColor(R.color.c_333333));
                // Converts milliseconds to seconds, e.g. 1700000000000 ms is stored as 1700000000.
                startDate = TimeUtils.date2Millis(date) / 1000;
            }
        }));

        //招募时间
        stv_time.setOnClickListener(v -> DateTimePickerUtils.showTimePicker(AddRecruitActivity.this, 0L, getString(R.string.activity_time), new DateCallback() {
            @Override
            public void onDate(Date date) {
                tv_start_time.setText(DateTimePickerUtils.formatClock(date));
                tv_start_time.setTextColor(getResources().getColor(R.color.c_333333));
                // Stored in seconds like the date. submitRecruit treats values below 86409 as an
                // offset to add to the picked date.
                startTime = TimeUtils.date2Millis(date) / 1000;
            }
        }));

        //可见范围
        stv_sends_area.setOnClickListener(view -> {
            // The keyboard is hidden before leaving. The current ids and names go to the structure
            // screen, and its result returns under request code 1001.
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
            ARouter.getInstance().build("/team/management/structure")
                    .withString("teamid", UserHelper.getCurrentUser().getIteamId())
                    .withInt("key_structure_mode", 1)
                    .withStringArrayList("key_selected_ids", selectedIds)
                    .withStringArrayList("key_selected_names", selectedNames)
                    .navigation(AddRecruitActivity.this, 1001);
        });
        //内容
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s. For example, 25 characters show "25/800"
                // and an empty field shows "0/800".
                String mContent = ed_content.getText().toString();
                if (!TextUtils.isEmpty(mContent)) {
                    stv_content_num.setRightString(String.format("%s/800", mContent.length()));
                } else {
                    stv_content_num.setRightString(String.format("%s/800", 0));
                }
            }
        });
        //添加图片
        iv_add_pic_faker.setOnClickListener(v -> PictureHelper.openGalleryByMode(this, PictureMimeType.ofImage(), 9, 1, false, false, PictureConfig.MULTIPLE));
        //删除图片
        mPreviewer.getAdapter().setOnDeleteListener(picture -> {

            // Only paths recorded from this activity's uploads are removed, and the counter is
            // then recomputed from the previewer.
            if (picturePaths.contains(picture)) {
                picturePaths.remove(picture);
                updatePictureCount();
            }
        });

        //add cover
        iv_cover.setOnClickListener(view -> {
            // Request code 20001 routes the picked cover to the cover branch of onActivityResult,
            // which uploads it and sets the banner URL.
            PictureHelper.openGalleryWithRatio(this, PictureMimeType.ofImage(), 1, 1, false, true, PictureConfig.MULTIPLE, 20001);
        });

        //报名截止日期
        stvSignUpEndData.setOnClickListener(view -> DateTimePickerUtils.showDateTimePickerEnd(this, getResources().getString(R.string.registration_deadline), new DateCallback() {
            @Override
            public void onDate(Date date) {
                tv_end_data.setText(DateTimePickerUtils.formatDate(date));
                tv_end_data.setTextColor(getResources().getColor(R.color.c_333333));
                endDate = TimeUtils.date2Millis(date) / 1000;
            }
        }));

        //报名截止时间
        stvSignUpEndTime.setOnClickListener(view -> DateTimePickerUtils.showTimePicker(this, 0L, getResources().getString(R.string.deadline_for_registration), new DateCallback() {
            @Override
            public void onDate(Date date) {
                tv_end_time.setText(DateTimePickerUtils.formatClock(date));
                tv_end_time.setTextColor(getResources().getColor(R.color.c_333333));
                endTime = TimeUtils.date2Millis(date) / 1000;
            }
        }));

        // Starts loading the registration attributes. The result comes back through
        // showPreparedAttributes, which fills the selector created just below.
        assert mPresenter != null;
        //加载报名设置信息
        mPresenter.loadPreparedAttributes();
        attributeSelector = new RegistrationInfoController(this);
        attributeSelector.attachTo(llContainer);
    }

    /**
     * Counts the previewer's paths, not picturePaths. Three paths show "3/9" and hide the add
     * button, while none shows "0/9" and shows it again.
     */
    private void updatePictureCount() {
        if (mPreviewer.getPaths() != null && mPreviewer.getPaths().length > 0) {
            iv_add_pic_faker.setVisibility(View.GONE);
            tvImageNum.setText(mPreviewer.getPaths().length + "/9");
        } else {
            tvImageNum.setText("0/9");
            iv_add_pic_faker.setVisibility(View.VISIBLE);
        }
    }


    private void initTagView() {
        // Every date and time row is hidden first and shown again only for modes other than 1. A
        // culture post therefore never shows the start date or start time rows.
        teamList.clear();

        //默认隐藏日期
        stv_date.setVisibility(View.GONE);
        select_riqi.setVisibility(View.GONE);
        stv_time.setVisibility(View.GONE);
        select_shijian.setVisibility(View.GONE);

        if (recruitPage == 1) { //文化头条
            stv_title.setLeftString(getString(R.string.cultural_headlines));
            ed_content.setHint(R.string.enter_team_culture_content);
        } else { //招募活动
            stv_title.setLeftString(getString(R.string.activity_title));
            ed_content.setHint(R.string.enter_recruitment_activities);

            //显示日期
            stv_date.setVisibility(View.VISIBLE);
            select_riqi.setVisibility(View.VISIBLE);
            stv_time.setVisibility(View.VISIBLE);
            select_shijian.setVisibility(View.VISIBLE);
        }

        // The adapter keeps a reference to selectedNames itself, which is why onActivityResult
        // clears and refills that list instead of replacing it.
        tagAdapter = new TeamTagAdapter(selectedNames);
        tfl_team.setAdapter(tagAdapter);
    }


    private void initTitleBar() {

        // The title is chosen by recruitPage == 0, while initTagView tests recruitPage == 1. A
        // value other than 0 or 1 gets the culture title together with the recruitment fields.
        titleBar.getCenterTextView().setText(recruitPage == 0 ? getString(R.string.recruitment_campaign) : getResources().getString(R.string.adding_team_culture));
        titleBar.getRightTextView().setText(R.string.release);

        // The left button closes the screen, the right text publishes and the center text hides
        // the keyboard.
        titleBar.setListener((view, action, tag) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) { //发布
                LogUtils.debugInfo("======右侧点击========" + new Gson().toJson(attributeSelector.getResult()));
                // Any exception thrown while submitting, such as a parse failure in the applicant
                // limit, becomes the retry toast instead of crashing.
                try {
                    submitRecruit();
                } catch (Exception e) {
                    ToastHelper.showToast(R.string.pleash_re_operate_tip);
                }
            } else if (action == CommonTitleBar.ACTION_CENTER_TEXT) {
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
            }
        });
    }

    /**
     * Validates the form and copies each field into both recruitParam and recruitV2Param, stopping
     * at the first failing check. Fields already written stay set after an early return; the next
     * submit overwrites them. recruitPage 0 sends recruitParam to the presenter; the culture page
     * sends recruitV2Param's title, content and pictures as a culture post.
     */
    private void submitRecruit() {
        //标题
        String t = ed_title.getText().toString();
        // The title must be 3 to 20 characters inclusive. For example, "Hi" is rejected and a
        // 20-character title is accepted.
        if (!TextUtils.isEmpty(t) && t.length() >= 3 && t.length() <= 20) {
            recruitV2Param.setsTitle(t);
            recruitParam.setsTitle(t);
        } else {
            String input_title_no_requirements = getString(R.string.input_title_no_requirements);
            showMessage(input_title_no_requirements);
            return;
        }
        //内容
        String content = ed_content.getText().toString();
        // The content must be non-empty and at most 4000 characters.
        if (!TextUtils.isEmpty(content) && content.length() <= 4000) {
            recruitV2Param.setsContent(content);
            recruitParam.setsContent(content);
        } else {
            String please_input_less_than_200_words = getString(R.string.please_input_less_than_200_words);
            showMessage(please_input_less_than_200_words);
            return;
        }

        //招募--日期+时间
        if (recruitPage == 0) {
            // Only the date is required. An unpicked time stays 0, so the start becomes startDate
            // + 28800.
            if (startDate == 0) {
                showMessage(getString(R.string.please_select_the_date_of_the_event));
                return;
            }
            long startTimeAa = startTime;
            // A time picked alone is added to the picked date plus 28800 (8 × 3600). Example:
            // startTime 3600 and startDate 1700000000 give 1700032400. Values at or above 86409
            // are sent unchanged.
            if (startTime < 86400 + 9) {
                startTimeAa = startTime + startDate + 28800;
            }
            recruitV2Param.setDtStartTime(String.valueOf(startTimeAa));
            recruitParam.setDtStartTime(String.valueOf(startTimeAa));
        }

        //设置已上传的图片
        if (picturePaths != null && !picturePaths.isEmpty()) {
            List<String> list = new ArrayList<>();
            Iterator iterator = Arrays.asList(mPreviewer.getPaths()).iterator();
            while (iterator.hasNext()) {
                String file = (String) iterator.next();
                list.add(file);
            }
            recruitV2Param.setsFaceImg(list.get(0));
            recruitV2Param.setsImgSet(new Gson().toJson(list));

            recruitParam.setsFaceImg(list.get(0));
            recruitParam.setsImgSet(new Gson().toJson(list));
        }

        // The address and attribute result are copied with no validation, so an empty address is
        // accepted.
        recruitV2Param.setsLocation(edAddress.getText().toString());
        recruitV2Param.setCheckList(new Gson().toJson(attributeSelector.getResult()));

        recruitParam.setsLocation(edAddress.getText().toString());
        recruitParam.setCheckList(new Gson().toJson(attributeSelector.getResult()));

        // An empty limit is allowed and sent as an empty string. Text that parses to 0, such as
        // "0" or "00", is rejected. Integer.valueOf throws on text that is not numeric, and the
        // title bar listener catches that.
        if (!TextUtils.isEmpty(edSignUpEndNum.getText().toString()) && Integer.valueOf(edSignUpEndNum.getText().toString()) == 0) {
            ToastHelper.showToast(getResources().getString(R.string.no_zero));
            return;
        }
        recruitV2Param.setiApplicantsLimit(edSignUpEndNum.getText().toString());

        recruitParam.setiApplicantsLimit(edSignUpEndNum.getText().toString());

        //报名截止时间
        long endTimeAa = endTime;
        if (endTime < 86400 + 9) {
            endTimeAa = endTime + endDate + 28800;
        }
        recruitV2Param.setDtApplyExpireTime(String.valueOf(endTimeAa));
        recruitParam.setDtApplyExpireTime(String.valueOf(endTimeAa));

        assert mPresenter != null;
        // Recruitment mode sends the full recruitParam. Culture mode copies only the title,
        // content, face image and image set, so the location, limit, deadline and banner are not
        // sent.
        if (recruitPage == 0) {
            mPresenter.addTeamRecruit(recruitPage, recruitParam);
        } else {
            CreateCultureParam cultureParam = new CreateCultureParam();
            cultureParam.setsTitle(recruitV2Param.getsTitle());
            cultureParam.setsContent(recruitV2Param.getsContent());
            cultureParam.setsFaceImg(recruitV2Param.getsFaceImg());
            cultureParam.setsImgSet(recruitV2Param.getsImgSet());
            mPresenter.addCulture(recruitPage, cultureParam);
        }
    }

    /**
     * Only RESULT_OK results are handled, routed by three request codes: 1001 for the visible
     * range, CHOOSE_REQUEST for gallery images and 20001 for the cover.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Each list is cleared before copying, so a missing extra leaves it empty.
                // notifyDataChanged then shows or hides the tag area.
                selectedNames.clear();
                // This local name shadows the field, which is why the copy goes through
                // this.selectedNames, and the same holds for selectedIds below.
                ArrayList<String> selectedNames = intent.getStringArrayListExtra("key_selected_names");
                if (selectedNames != null) {
                    this.selectedNames.addAll(selectedNames);
                }
                selectedIds.clear();
                ArrayList<String> selectedIds = intent.getStringArrayListExtra("key_selected_ids");
                if (selectedIds != null) {
                    this.selectedIds.addAll(selectedIds);
                }
                tagAdapter.notifyDataChanged();
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Compressed paths are what get uploaded, and compressPaths keeps growing across
                // selections.
                selectedMedia.clear();
                selectedMedia.addAll(PictureSelector.obtainMultipleResult(intent));

                List<String> paths = new ArrayList<>();
                // The dialog is shown only when something was selected. onSuccessList or onError
                // closes it.
                if (!selectedMedia.isEmpty()) showLoading();
                for (LocalMedia media : selectedMedia) {
                    compressPaths.add(media.getCompressPath());
                    paths.add(media.getCompressPath());
                }

                // Images are uploaded under the "teamRecruit" category.
                ImageUploader.create().uploadImages(this, "teamRecruit", paths, new ImageUploader.UploadCallback() {

                    @Override
                    public void onSuccess(FetchUploadTokenBean result) {
                        // Built as domain, separator and key, e.g. domain "d" with key "k" gives
                        // "d/k".
                        String url = result.getDomain() + File.separator + result.getKey();

                        picturePaths.add(url);
                        if (picturePaths != null) {
                            // The previewer is reset to every URL uploaded so far, so images from
                            // earlier selections stay in the grid.
                            mPreviewer.set(picturePaths);
                            updatePictureCount();
                        }
                    }

                    @Override
                    public void onSuccessList(List<FetchUploadTokenBean> result) {
                        ToastHelper.showSuccessToast(R.string.picture_upload_success);
                        hideLoading();

                        if (!result.isEmpty()) {
                            uploadTokens.clear();
                            uploadTokens.addAll(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        uploadTokens.clear();
                        showMessage(getResources().getString(R.string.picture_upload_failed));
                    }
                });
            } else if (requestCode == 20001) {

                // The cover's compressed paths are uploaded under the same category as gallery
                // images.
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : PictureSelector.obtainMultipleResult(intent)) {
                    paths.add(media.getCompressPath());
                }

                // Shown unconditionally, so it relies on onSuccessList or onError to close it.
                showLoading();
                ImageUploader.create().uploadImages(this, "teamRecruit", paths, new ImageUploader.UploadCallback() {

                    @Override
                    public void onSuccess(FetchUploadTokenBean result) {
                        // Each successful upload replaces the displayed cover and the banner URL
                        // in both requests, so the last one to arrive wins.
                        String url = result.getDomain() + File.separator + result.getKey();
                        ImageLoader2.with(AddRecruitActivity.this).load(url).option(1).into(iv_cover);

                        recruitV2Param.setsBannerImg(url);

                        recruitParam.setsBannerImg(url);
                    }

                    @Override
                    public void onSuccessList(List<FetchUploadTokenBean> result) {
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
    }

    /**
     * The controller is created on first use and reused after that.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressController();
        }

        loadingDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Creating the controller here as well keeps hideLoading from dereferencing null when it
        // runs before any showLoading.
        if (loadingDialog == null) {
            loadingDialog = new ProgressController();
        }

        loadingDialog.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called after a successful publish. The RefreshEvent is posted on the default EventBus for
     * any subscribers, and then the screen closes.
     */
    @Override
    public void onCreateSuccess() {
        ToastHelper.showSuccessToast(R.string.successfully_released);
        EventBus.getDefault().post(new RefreshEvent());

        killMyself();
    }
    @Override
    public void showPreparedAttributes(List<PreparedAttributesBean> result) {
        attributeSelector.setData(result);
    }

    /**
     * Shows the names of the chosen visible range as tags.
     */
    class TeamTagAdapter extends TagAdapter<String> {
        public TeamTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public void notifyDataChanged() {
            super.notifyDataChanged();

            // Hides the whole tag area when no names are selected and shows it otherwise.
            if (getCount() > 0) {
                tfl_team.setVisibility(View.VISIBLE);
            } else {
                tfl_team.setVisibility(View.GONE);
            }
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // The item_team_tag layout's root must be a TextView, because it is cast directly.
            TextView tv = (TextView) View.inflate(AddRecruitActivity.this, R.layout.item_team_tag, null);
            tv.setText(s);
            return tv;
        }
    }

}
