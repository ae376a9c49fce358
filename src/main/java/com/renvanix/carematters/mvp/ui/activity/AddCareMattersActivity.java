/*
 * Screen for editing one care-matter step: a title, its content and a set of pictures. initData
 * fills the fields from an optional MatterSteplistBean extra, and text watchers plus image picks
 * set contentChanged. Picked images are uploaded through ImageUploader, and the returned URLs are
 * appended to the previewer. Saving builds a MattersItemBean carrying the intent's position and
 * posts it on EventBus for its subscribers. Going back with unsaved edits opens a ConfirmDialog
 * that either saves and closes or discards and closes.
 */
package com.renvanix.carematters.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.carematters.R;
import com.renvanix.carematters.R2;
import com.renvanix.carematters.di.component.DaggerAddCareMattersComponent;
import com.renvanix.carematters.mvp.contract.AddCareMattersContract;
import com.renvanix.carematters.mvp.bean.MatterSteplistBean;
import com.renvanix.carematters.mvp.bean.MattersItemBean;
import com.renvanix.carematters.mvp.presenter.AddCareMattersPresenter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.TextLengthWatcher;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.common.widget.toast.ToastHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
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
 * Route path used to open this screen. Callers supply the "position" int and "MatterSteplistBean"
 * serializable extras read in initData.
 */
@Route(path = "/carematters/add")
public class AddCareMattersActivity extends BaseSupportActivity<AddCareMattersPresenter>
        implements AddCareMattersContract.AddCareMattersIView {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.et_title)
    AppCompatEditText etTitle;
    @BindView(R2.id.rt_content)
    AppCompatEditText rtContent;
    @BindView(R2.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R2.id.picture_recycler)
    TweetPicturesPreviewer mPreviewer;
    @BindView(R2.id.ll_top)
    LinearLayout llTop;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;

    /**
     * Set by any text edit or successful image pick and cleared after a post. onKeyDown uses it to
     * choose between the save dialog and leaving at once.
     */
    private boolean contentChanged;
    /**
     * Replaced by the tokens of the latest non-empty successful upload, and cleared when an upload
     * fails.
     */
    private List<FetchUploadTokenBean> uploadTokens = new ArrayList<>();// 上传的图片
    private List<LocalMedia> selectedMedia = new ArrayList<>();//选取到的图片
    /**
     * Gains the compressed path of every picked image across all picks. The shown code only ever
     * adds to it.
     */
    private List<String> compressPaths = new ArrayList<>();

    /**
     * Built on the first back press that has changes, then reused. saveMatter checks whether it is
     * showing to decide which save path to take.
     */
    ConfirmDialog saveDialog;
    MatterSteplistBean matterStep;
    /**
     * Defaults to 0 when the extra is missing. It is copied into the posted bean so the receiver
     * knows which step was edited.
     */
    int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddCareMattersComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_care_matters;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        position = getIntent().getIntExtra("position", 0);
        matterStep = (MatterSteplistBean) getIntent().getSerializableExtra("MatterSteplistBean");

        titlebar.getCenterTextView().setText(getString(R.string.matter_editing_step));
        titlebar.getRightTextView().setText(getString(R.string.preservation));
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        // Routes the title-bar back button through onKeyDown so the
                        // unsaved-changes check still applies. The null event makes onKeyDown call
                        // killMyself instead of super.
                        onKeyDown(KeyEvent.KEYCODE_BACK, null);
                        break;
                }
            }
        });
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMatter();
            }
        });
        ivAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the image gallery. The selection comes back through onActivityResult with
                // PictureConfig.CHOOSE_REQUEST.
                PictureHelper.openGalleryByMode(AddCareMattersActivity.this, PictureMimeType.ofImage(), 9, PictureConfig.SINGLE,false,false,PictureConfig.MULTIPLE);
            }
        });
        // The fields are filled before the change watchers are added, so the pre-filled text does
        // not set contentChanged. The picture URLs are copied in order into an array of the same
        // size, so two pictures give an array of length 2.
        if (matterStep != null) {
            etTitle.setText(matterStep.getsName());
            rtContent.setText(matterStep.getsContent());

            String[] s = new String[matterStep.getsPictures().size()];
            for (int j = 0; j < matterStep.getsPictures().size(); j++) {
                s[j] = matterStep.getsPictures().get(j).getsFileUrl();
            }
            mPreviewer.set(s);
        }
        // 标记编辑框内容是否已更改
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contentChanged = true;
            }
        });
        rtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contentChanged = true;
            }
        });
        // A second watcher on etTitle that runs next to the change watcher above; both fire on
        // every edit.
        etTitle.addTextChangedListener(new TextLengthWatcher(1, 40, this, etTitle));
        rtContent.addTextChangedListener(new TextLengthWatcher(1, 1000, this, rtContent));

        // 让内容编辑框自行处理滑动，手指抬起后交还给父布局
        rtContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // DOWN and MOVE stop ancestors such as the ScrollView from taking the gesture, so
                // the content field scrolls its own text; UP hands control back. Returning false
                // leaves the event to the EditText's normal handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Only back is handled here; every other key goes to super. With changes, the save dialog
     * opens and the key is consumed. Without changes, a real key event gets the default behaviour,
     * and the null event from the title bar finishes the activity directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (contentChanged) {
                showSaveDialog();
            } else if (event != null) {
                return super.onKeyDown(keyCode, event);
            } else {
                killMyself();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            // The right button saves through saveMatter. The left button discards: it dismisses
            // the dialog, hides the keyboard and finishes without posting anything.
            saveDialog = new ConfirmDialog(this, getString(R.string.whether_to_save_the_current_content), "", getString(R.string.do_not_save), getString(R.string.preservation), new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    saveMatter();
                }

                @Override
                public void leftBottom() {
                    saveDialog.dismiss();
                    KeyboardUtils.hideSoftInput(AddCareMattersActivity.this);
                    killMyself();
                }
            });
        }
        saveDialog.show();
    }

    /**
     * There are two save paths. From the showing dialog, the bean is posted even with an empty
     * title, and the screen closes. From the title bar, an empty title shows a toast and returns
     * with contentChanged still true; a non-empty title posts the bean and keeps the screen open.
     */
    private void saveMatter() {
        KeyboardUtils.hideSoftInput(this);

        MattersItemBean itemBean = new MattersItemBean();
        itemBean.setsContent(rtContent.getText().toString());
        itemBean.setsName(etTitle.getText().toString());
        // The previewer's current paths mix the URLs the step started with and URLs added by
        // uploads.
        itemBean.setsPictures(mPreviewer.getPaths());
        itemBean.setPosition(position);

        if (saveDialog != null && saveDialog.isShowing()) {
            EventBus.getDefault().post(itemBean);
            saveDialog.dismiss();
            killMyself();

        } else {
            if (TextUtils.isEmpty(etTitle.getText().toString())) {
                ToastHelper.showToast(R.string.matter_title_cannot_be_empty);
                return;
            } else {
                ToastHelper.showSuccessToast(R.string.save_success);
                EventBus.getDefault().post(itemBean);
            }

        }
        // Reached after both posting paths, so a later back press with no new edits leaves without
        // the dialog.
        contentChanged = false;
    }

    /**
     * Hides the keyboard and releases its references to this activity. It also dismisses a dialog
     * that is still showing, so the dialog does not outlive the window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.fixSoftInputLeaks(this);
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
            saveDialog = null;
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
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery results are handled; cancelled picks and other request codes
        // only reach super.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            contentChanged = true;
            // 图片选择结果回调
            selectedMedia.clear();
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));

            final List<String> selectImages = new ArrayList<>();
            final List<String> tmpImages = new ArrayList<>();

            // The previewer's paths are copied before the upload starts, and the success callback
            // appends to this copy.
            if (mPreviewer.getPaths() != null) {
                tmpImages.addAll(Arrays.asList(mPreviewer.getPaths()));
            }

            for (LocalMedia l : selectedMedia) {
                // Each image's compressed copy is what gets uploaded, not the original file.
                compressPaths.add(l.getCompressPath());
                selectImages.add(l.getCompressPath());
            }

            ImageUploader.create().uploadImages(AddCareMattersActivity.this, "teamRecruit", selectImages, new ImageUploader.UploadCallback() {
                @Override
                public void onError(Throwable throwable) {
                    // On failure the previewer stays unchanged, so none of the picked images
                    // appear. contentChanged stays true.
                    hideLoading();
                    uploadTokens.clear();
                    showMessage(getResources().getString(R.string.picture_upload_failed));
                }

                @Override
                public void onSuccess(FetchUploadTokenBean bean) {

                }

                @Override
                public void onSuccessList(List<FetchUploadTokenBean> tokens) {
                    ToastHelper.showSuccessToast(R.string.picture_upload_success);
                    hideLoading();
                    // An empty token list keeps the previous tokens and the previewer as they
                    // were, although the success toast has already shown.
                    if (!tokens.isEmpty()){
                        uploadTokens.clear();
                        uploadTokens.addAll(tokens);
                    }
                    // 设置显示的数据
                    if (!tokens.isEmpty()) {

                        for (int j = 0; j < tokens.size(); j++) {
                            FetchUploadTokenBean bean = tokens.get(j);
                            // Each URL is the domain, File.separator and key joined together;
                            // domain D and key K give "D/K". With one existing path A and two
                            // tokens, the previewer becomes [A, D/K1, D/K2].
                            tmpImages.add(bean.getDomain() + File.separator + bean.getKey());
                        }
                        mPreviewer.set(tmpImages);
                    }
                }
            });
        }
    }

}
