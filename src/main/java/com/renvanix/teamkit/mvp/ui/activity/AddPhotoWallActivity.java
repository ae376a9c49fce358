/*
 * Lets the user create a picture album, or edit or delete an existing one passed in as the
 * "CardAlbumBean" extra. Pictures picked from the gallery are uploaded through ImageUploader. Each
 * uploaded URL (domain, separator, key) is mapped to its server id in uploadedIds and appended to
 * imagePaths, and the previewer grid displays imagePaths. Deleting a thumbnail removes it from
 * these collections; if it belongs to the passed album, its picture id is recorded in
 * removedPicIds. Saving joins the collected ids into comma-separated strings and calls addPhoto
 * for a new album or updatePhoto for one that has an id.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.CardAlbumBean;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.common.widget.ninegrid.TweetSelectImageAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.di.DaggerAddPhotoWallComponent;
import com.renvanix.teamkit.mvp.contract.ShareAlbumContract;
import com.renvanix.teamkit.mvp.presenter.AddPhotoWallPresenter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/bcard/card/photowall")
public class AddPhotoWallActivity extends BaseSupportActivity<AddPhotoWallPresenter> implements ShareAlbumContract.AlbumView {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_title)
    EditText tvTitle;
    @BindView(R.id.iv_add_pic_faker)
    ImageView ivAddPicFaker;
    @BindView(R.id.picture_recycler)
    TweetPicturesPreviewer mPreviewer;

    @BindView(R.id.rtv_left)
    RoundTextView rtvLeft;

    @BindView(R.id.rtv_right)
    RoundTextView rtvRight;


    /**
     * URLs shown in the previewer, in display order: the passed album's pictures first, then
     * uploads in the order they arrive.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Holds only the latest gallery result; it is cleared at the start of each result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed local paths of every picked picture, accumulated across all gallery results.
     */
    private List<String> compressPaths = new ArrayList<>();

    String albumTitle;
    private CardAlbumBean album;
    /**
     * Maps URL to uploaded id. It is insertion-ordered, so the joined ids follow upload order.
     * Keying by URL lets a deleted thumbnail drop its id.
     */
    private LinkedHashMap<String, String> uploadedIds = new LinkedHashMap<>();
    /**
     * Maps URL to picture id for pictures of the passed album that the user deleted; these ids are
     * sent as removals on update.
     */
    private HashMap<String , String> removedPicIds = new HashMap<>();
    DeleteConfirmDialog deleteDialog; //确认删除弹窗

    /**
     * Compared with the current title on save, so an unchanged name is sent as an empty string.
     */
    String originalTitle; //初始的相册名称

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, then injects the
        // presenter.
        DaggerAddPhotoWallComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bcard_add_photo_wall;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getResources().getString(R.string.add_album));
        titlebar.getRightTextView().setText("保存");
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

        album = (CardAlbumBean) getIntent().getSerializableExtra("CardAlbumBean");



        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(AddPhotoWallActivity.this);
                albumTitle = tvTitle.getText().toString();
                // The title must be 1 to 25 characters long; otherwise a toast is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(albumTitle) || albumTitle.length() > 25) {
                    ToastHelper.showToast(getResources().getString(R.string.album_name_length_limitation));
                } else {
                    // Every id is followed by a comma, and the trailing comma is cut off below.
                    // For example, ids 11 and 12 give "11,12," and then "11,12".
                    StringBuilder sb = new StringBuilder();
                    StringBuilder removedIds = new StringBuilder();
                    for (String key : uploadedIds.keySet()) {
                        sb.append(uploadedIds.get(key)).append(",");
                        System.out.println("Key: " + key + " Value: " + uploadedIds.get(key));
                    }
                    for (String key : removedPicIds.keySet()) {
                        removedIds.append(removedPicIds.get(key)).append(",");
                        System.out.println("Key: " + key + " Value: " + removedPicIds.get(key));
                    }

                    assert mPresenter != null;
                    // An album with an id is updated. The title, the removed ids and the new ids
                    // are each passed as "" when they are unchanged or empty; the size checks stop
                    // substring from getting a negative end on an empty builder.
                    if (album != null && !TextUtils.isEmpty(album.getiAlbumId())){
                        mPresenter.updatePhoto(album.getiAlbumId(), albumTitle.equals(originalTitle) ? "" : albumTitle,
                                removedPicIds.size() == 0 ? "" : removedIds.toString().substring(0, removedIds.length() - 1),
                                uploadedIds.size() == 0 ? "" : sb.toString().substring(0, sb.length() - 1));
                    }else {
                        // A new album sends only its title and the ids of uploaded pictures. The
                        // isEmpty check avoids substring(0, -1) when nothing was uploaded.
                        mPresenter.addPhoto(tvTitle.getText().toString(),
                                TextUtils.isEmpty(sb) ? "" : sb.toString().substring(0, sb.length() - 1));
                    }

                }

            }
        });

        // Save starts disabled; the watcher below enables it once the title has text.
        titlebar.getRightTextView().setEnabled(false);

        tvTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                albumTitle = tvTitle.getText().toString();
                // Any non-empty title enables Save and shows it in c_333333; an empty title
                // disables it and shows it in c_666666.
                if (!TextUtils.isEmpty(albumTitle) && albumTitle.length() > 0) {
                    titlebar.getRightTextView().setEnabled(true);
                    titlebar.getRightTextView().setTextColor(getResources().getColor(R.color.c_333333));
                } else {
                    titlebar.getRightTextView().setEnabled(false);
                    titlebar.getRightTextView().setTextColor(getResources().getColor(R.color.c_666666));
                }
            }
        });

        mPreviewer.getAdapter().setOnDeleteListener(new TweetSelectImageAdapter.OnDeleteListener() {
            @Override
            public void onDelete(String url) {
                // Only URLs already in imagePaths are handled. A new upload simply loses its entry
                // in uploadedIds. For the passed album, any picture-list entry with this URL is
                // recorded in removedPicIds and taken out of that list.
                if (imagePaths.contains(url)) {
                    imagePaths.remove(url);
                    uploadedIds.remove(url);
                    if (album != null) {
                        for (int i = 0; i < album.getPicList().size(); i++) {
                            if (album.getPicList().get(i).getsUrl().equals(url)){
                                removedPicIds.put(url , album.getPicList().get(i).getiPicId());
                                album.getPicList().remove(i);
                            }
                        }
                    }
                }
            }
        });

        // rtvLeft is the delete-album button; it is made visible only in edit mode.
        rtvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });


        // Opens the gallery for images in multiple-selection mode; the picked images are read back
        // in onActivityResult.
        ivAddPicFaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片
                PictureHelper.openGalleryByMode(AddPhotoWallActivity.this, PictureMimeType.ofImage(), 9, 1, false, false, PictureConfig.MULTIPLE);
            }
        });

        // Edit mode: prefill the title, keep it as originalTitle, show the existing pictures, and
        // swap the bottom buttons.
        if (album != null) {  //如果跳转界面的时候传了相册对象
            originalTitle = album.getsTitle();
            tvTitle.setText(album.getsTitle());
            imagePaths.addAll(album.getStringList());
            mPreviewer.set(imagePaths);

            rtvRight.setVisibility(View.GONE);
            rtvLeft.setVisibility(View.VISIBLE);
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

        // Every result is treated as a picture selection, and the list is rebuilt from the data
        // intent.
        selectedMedia.clear();
        selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
        final List<String> paths = new ArrayList<>();

        // Compressed paths, not the original files, are uploaded.
        for (LocalMedia pic : selectedMedia) {
            compressPaths.add(pic.getCompressPath());
            paths.add(pic.getCompressPath());
        }

        ImageUploader.create().uploadImages(AddPhotoWallActivity.this, "card", paths, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(FetchUploadTokenBean json) {

            }

            @Override
            public void onSuccessList(List<FetchUploadTokenBean> jsons) {
                // Each result becomes domain + File.separator + key. For example, domain "d" and
                // key "k" give "d/k" with Android's "/" separator. This same string is the key in
                // uploadedIds and the entry in imagePaths, so deletes can match it.
                if (!jsons.isEmpty()) {
                    for (int i = 0; i < jsons.size(); i++) {
                        FetchUploadTokenBean json = jsons.get(i);
                        uploadedIds.put(json.getDomain() + File.separator + json.getKey(), json.getId());
                        imagePaths.add(json.getDomain() + File.separator + json.getKey());
                    }
                    // The previewer is reset with the full list, so earlier and new pictures
                    // appear together.
                    if (mPreviewer != null) {
                        mPreviewer.set(imagePaths);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // An upload failure is passed to showMessage with the failure tip; nothing is
                // added to the lists.
                showMessage(getResources().getString(R.string.picture_upload_failed_tips));
            }
        });

    }

    private void confirmDelete() { //确认删除
        // The right button deletes the passed album by its id and closes the dialog; the left
        // button only closes it.
        deleteDialog = new DeleteConfirmDialog(this, getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                assert mPresenter != null;
                mPresenter.deletePhoto(album.getiAlbumId());
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        // Taps outside the dialog do not close it, so only its buttons end it.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

}
