/*
 * Lets the user compose a team culture entry from a title, body text, an optional cover image and
 * a set of pictures, and hands it to AddRecruitPresenter.addCulture. Pictures and cover are picked
 * with PictureHelper and come back through onActivityResult. ImageUploader uploads them at once,
 * and the resulting URLs are kept in pictureUrls and coverUrl for submitCulture to read later. On
 * success the presenter calls onCreateSuccess, which posts a RefreshCultureEvent on the simple
 * EventBus and closes the screen. initData reads the recruit_page extra before it wires views and
 * listeners, so that value is fixed before any click.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CreateCultureParam;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.event.RefreshCultureEvent;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.common.widget.ninegrid.TweetSelectImageAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerAddRecruitComponent;
import com.renvanix.teamofc.di.module.AddRecruitModule;
import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.presenter.AddRecruitPresenter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Reached through ARouter at this path; a caller may pass an int extra named recruit_page.
 */
@Route(path = "/team/culture/add")
public class AddCultureActivity extends BaseSupportActivity<AddRecruitPresenter> implements CreateRecruitContract.View {


    private static final String TAG = AddCultureActivity.class.getSimpleName();

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.stv_title)
    SuperTextView stv_title;
    @BindView(R2.id.ed_title)
    EditText ed_title;
    @BindView(R2.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R2.id.et_content)
    EditText ed_content;
    @BindView(R2.id.stv_content_num)
    SuperTextView stv_content_num;
    @BindView(R2.id.picture_recycler)
    TweetPicturesPreviewer mPreviewer;
    @BindView(R2.id.iv_add_pic_faker)
    ImageView iv_add_pic_faker;
    @BindView(R2.id.iv_cover)
    ImageView iv_cover;
    @BindView(R2.id.rtv_release)
    RoundTextView rtvRelease;

    /**
     * Copied from the recruit_page extra in initData and 0 when the extra is absent. A value of 1
     * switches the title label and the content hint, and the value is passed unchanged to
     * addCulture.
     */
    private int recruitPage = 0;

    /**
     * Replaced by the token list of the last picture batch upload when that list is non-empty, and
     * cleared when a picture upload fails.
     */
    private List<FetchUploadTokenBean> uploadTokens = new ArrayList<>();

    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Gets the compressed path of every picked picture on each picker result. It is not cleared
     * here, so it also keeps paths from earlier selections.
     */
    private List<String> compressPaths = new ArrayList<>();
    /**
     * Remote URLs of uploaded pictures, each built as domain + File.separator + key. Its size
     * drives the "n/9" counter and decides whether submitCulture attaches an image set.
     */
    private List<String> pictureUrls = new ArrayList<>();
    /**
     * Null until a cover upload succeeds. Once set, it is shown in iv_cover and submitCulture
     * passes it as the cover image.
     */
    String coverUrl;

    /**
     * Rebuilt on every submit attempt, so a rejected attempt leaves nothing behind for the next
     * one.
     */
    private CreateCultureParam cultureParam;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app component and an AddRecruitModule that holds
        // this view, then injects mPresenter.
        DaggerAddRecruitComponent
                .builder()
                .initialize(appComponent)
                .addRecruitModule(new AddRecruitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_culture;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before initViews because initViews branches on this value; it defaults to 0.
        recruitPage = getIntent().getIntExtra("recruit_page",0);
        initViews();
        initClickListeners();
    }

    private void initClickListeners() {
        iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cover picker opened with request code 20001, which onActivityResult matches in
                // order to upload the result as the cover rather than as a picture.
                PictureHelper.openGalleryWithRatio(AddCultureActivity.this, PictureMimeType.ofImage(), 1, 1, false, true, PictureConfig.MULTIPLE, 20001);
            }
        });

        iv_add_pic_faker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picture picker with a maximum of 9. No request code is passed here; its result
                // is handled under PictureConfig.CHOOSE_REQUEST in onActivityResult.
                PictureHelper.openGalleryByMode(AddCultureActivity.this, PictureMimeType.ofImage(), 9, 1, false, false, PictureConfig.MULTIPLE);
            }
        });

        // Deleting a picture in the previewer drops its URL from pictureUrls and refreshes the
        // counter, so removing one of three shows "2/9". Paths not in the list are ignored.
        mPreviewer.getAdapter().setOnDeleteListener(new TweetSelectImageAdapter.OnDeleteListener() {
            @Override
            public void onDelete(String imagePath) {
                if (pictureUrls.contains(imagePath)) {
                    pictureUrls.remove(imagePath);
                    tvPicNum.setText(pictureUrls.size() + "/9");
                }
            }
        });
    }

    private void initViews() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.adding_team_culture));

        // Only the left button and the centre text are handled; every other title bar action is
        // ignored.
        titleBar.setListener((view, action, tag) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
            else if (action == CommonTitleBar.ACTION_CENTER_TEXT)
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
        });

        // Only page 1 changes the labels; any other value keeps the layout's defaults.
        if (recruitPage == 1) {
            stv_title.setLeftString(getString(R.string.cultural_headlines));
            ed_content.setHint(R.string.enter_team_culture_content);
        }

        rtvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCulture();
            }
        });
    }

    /**
     * Validates the input, fills cultureParam and sends it. Each failed check shows a toast and
     * returns before the presenter is called. The title must be 3 to 20 characters, so "ab" fails
     * and "abc" passes. The content must be non-empty and at most 30000 characters.
     */
    private void submitCulture() {
        cultureParam = new CreateCultureParam();
        String title = ed_title.getText().toString();
        if (TextUtils.isEmpty(title) || title.length() < 3 || title.length() > 20) {
            showMessage(getString(R.string.input_title_no_requirements));
            return;
        }
        cultureParam.setsTitle(title);

        String content = ed_content.getText().toString();
        if (TextUtils.isEmpty(content) || content.length() > 30000) {
            showMessage(getString(R.string.activity_is_between_0_800));
            return;
        }
        cultureParam.setsContent(content);

        // The cover is optional; without a successful cover upload the field stays unset.
        if (!TextUtils.isEmpty(coverUrl))
            cultureParam.setsFaceImg(coverUrl);

        // The image set is sent only when at least one picture upload has succeeded. It is taken
        // from the previewer's current paths and serialised by Gson as a JSON array string, e.g.
        // ["u1","u2"].
        if (pictureUrls != null && pictureUrls.size() != 0) {
            List<String> paths = Arrays.asList(mPreviewer.getPaths());
            List<String> myPaths = new ArrayList<>();
            for (String s : paths) {
                myPaths.add(s);
            }
            cultureParam.setsImgSet(new Gson().toJson(myPaths));
        }

        assert mPresenter != null;
        // The recruitPage read at start-up goes to the presenter along with the filled parameter.
        mPresenter.addCulture(recruitPage, cultureParam);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every message, including validation errors, is shown as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPreparedAttributes(List<PreparedAttributesBean> attributes) {

    }

    /**
     * Called by the presenter once creation succeeds. It dismisses the loading dialog, posts
     * RefreshCultureEvent(0, 0, 0) for any subscriber, then finishes the activity.
     */
    @Override
    public void onCreateSuccess() {
        LoadingDialogHelper2.dismissLoading();
        org.simple.eventbus.EventBus.getDefault().post(new RefreshCultureEvent(0, 0, 0));
        killMyself();
    }

    /**
     * Handles only RESULT_OK, so a cancelled picker leaves the pictures and cover as they were.
     * Two request codes are served: PictureConfig.CHOOSE_REQUEST for pictures and 20001 for the
     * cover.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // result of the multi-picture selection
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // A new selection replaces the previous one, including its uploaded URLs in
                // pictureUrls. Picking 3 and then 2 shows "2/9".
                selectedMedia.clear();
                pictureUrls.clear();
                // The previewer and counter are reset before the upload starts, so they show an
                // empty grid and "0/9" until the first new upload returns.
                mPreviewer.set(pictureUrls);
                tvPicNum.setText(pictureUrls.size() + "/9");
                selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                List<String> localPaths = new ArrayList<>();
                for (LocalMedia localMedia : selectedMedia) {
                    compressPaths.add(localMedia.getCompressPath());
                    localPaths.add(localMedia.getCompressPath());
                }
                    // Uploads each picture's compressed path. onSuccess runs per file and adds
                    // that file's URL, so with three files the counter moves through "1/9", "2/9"
                    // and "3/9".
                    ImageUploader.create().uploadImages(this, "teamRecruit", localPaths, new ImageUploader.UploadCallback() {
                        @Override
                        public void onSuccess(FetchUploadTokenBean uploadTokenBean) {
                            pictureUrls.add(uploadTokenBean.getDomain() + File.separator + uploadTokenBean.getKey());
                            mPreviewer.set(pictureUrls);
                            tvPicNum.setText(pictureUrls.size() + "/9");
                        }

                        @Override
                        public void onSuccessList(List<FetchUploadTokenBean> uploadTokenBeans) {
                            ToastHelper.showSuccessToast(R.string.picture_upload_success);
                            hideLoading();
                            // An empty result list keeps the earlier tokens.
                            if (!uploadTokenBeans.isEmpty()) {
                                uploadTokens.clear();
                                uploadTokens.addAll(uploadTokenBeans);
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
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                List<String> localPaths = new ArrayList<>();
                for (LocalMedia localMedia : medias) {
                    localPaths.add(localMedia.getCompressPath());
                }
                showLoading();
                ImageUploader.create().uploadImages(this, "teamRecruit", localPaths, new ImageUploader.UploadCallback() {
                    @Override
                    public void onSuccess(FetchUploadTokenBean uploadTokenBean) {
                        // Each successful cover upload overwrites coverUrl and reloads iv_cover,
                        // so the last one to arrive is what submitCulture sends.
                        coverUrl = uploadTokenBean.getDomain() + File.separator + uploadTokenBean.getKey();
                        ImageLoader2.with(AddCultureActivity.this).load(coverUrl).setMode(1).into(iv_cover);
                    }

                    @Override
                    public void onSuccessList(List<FetchUploadTokenBean> uploadTokenBeans) {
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

    @Override
    public void post(Runnable r) {

    }
}
