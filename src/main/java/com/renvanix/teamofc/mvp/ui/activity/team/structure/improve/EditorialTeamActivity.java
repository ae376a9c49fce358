/*
 * Lets the user change a team's avatar. It shows the team name, code, company and logo passed in
 * the launching intent, and offers a camera-or-album action sheet. The picked image path goes to
 * the presenter for upload, and the returned URL is shown in showResult. The teamLogo field also
 * drives the save action in the title bar: while it still holds the passed-in logo, saving only
 * shows a toast and closes. Once showResult has blanked it, saving sends the uploaded URL to the
 * presenter. initData and the click handlers rely on mPresenter having been injected in
 * setupActivityComponent.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerEditorialTeamComponent;
import com.renvanix.teamofc.di.module.EditorialTeamModule;
import com.renvanix.teamofc.mvp.contract.EditorialTeamContract;
import com.renvanix.teamofc.mvp.presenter.EditorialTeamPresenter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen under this ARouter path, so callers open it by path; it reads the teamname,
 * teamcode, teamlogo and companyname string extras in initData.
 */
@Route(path = "/team/management/editorial/team")
public class EditorialTeamActivity extends BaseActivity<EditorialTeamPresenter> implements EditorialTeamContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titlebar;

    @BindView(R2.id.tv_edit)
    TextView tvEdit;

    @BindView(R2.id.riv_header)
    RoundedImageView rivHeader;

    @BindView(R2.id.tv_team_name)
    TextView tvTeamName;

    //公司名称
    @BindView(R2.id.tv_team_firm)
    TextView tvTeamFirm;

    @BindView(R2.id.tv_team_code)
    TextView tvTeamCode;

    /**
     * Holds camera results; it is cleared before each copy, so it only ever holds the latest
     * result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<String> selectedPaths = new ArrayList<>();

    private ActionSheetDialog optionsDialog;

    /**
     * Labels for the action sheet; their order must match the switch in showPhotoPicker, where
     * index 0 opens the camera and index 1 the album.
     */
    private String[] photoOptions;

    /**
     * teamLogo starts as the intent's logo URL and is set to an empty string by showResult; the
     * save click reads it to choose its branch.
     */
    private String teamName,teamCode,teamLogo,companyName;
    /**
     * URL of the last successful upload, set in showResult; it stays null until then, so a save
     * with no upload and no logo sends nothing.
     */
    private String uploadedHeaderUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditorialTeamComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editorialTeamModule(new EditorialTeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_editorial_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        teamName = getIntent().getStringExtra("teamname");
        teamCode = getIntent().getStringExtra("teamcode");

        teamLogo = getIntent().getStringExtra("teamlogo");
        companyName = getIntent().getStringExtra("companyname");
        setupTitleBar();
        photoOptions = new String[2];
        photoOptions[0] = getString(R.string.take_a_photo);
        photoOptions[1] = getString(R.string.select_from_photo_album);
        // Hands the activity to the presenter here, in initData, before any click can lead to an
        // upload request.
        mPresenter.setActivity(this);
        if (!TextUtils.isEmpty(teamName)){
            tvTeamName.setText(teamName);
        }
        if (!TextUtils.isEmpty(teamCode)){
            tvTeamCode.setText(teamCode);
        }
        if (!TextUtils.isEmpty(companyName)){
            tvTeamFirm.setText(companyName);
        }
        if (!TextUtils.isEmpty(teamLogo)){
            ImageLoader2.with(this)
                    .load(teamLogo)
                    .centerCrop()
                    .placeholder(R.drawable.ioc_login_head_xwd)
                    .into(rivHeader);
        };
    }

    /**
     * Wires the title bar: the left button closes, the edit text opens the photo picker, and the
     * right text saves.
     */
    private void setupTitleBar() {
        titlebar.getCenterTextView().setText(R.string.edit_team);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoPicker();
            }
        });
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cases: opened with a logo and nothing uploaded, teamLogo is non-empty, so this
                // only toasts and closes. After an upload, showResult has emptied teamLogo, so the
                // else branch sends uploadedHeaderUrl. Opened without a logo and nothing uploaded,
                // neither branch acts and the screen stays open.
                if (!TextUtils.isEmpty(teamLogo)){
                    ToastHelper.showToast("修改成功");
                    finish();
                }else {
                    if (!TextUtils.isEmpty(uploadedHeaderUrl)){
                        mPresenter.updateTeamName(uploadedHeaderUrl);
                    }
                }
            }
        });
    }

    /**
     * Position 0 opens the camera with circular cropping and no crop frame or grid, and returns
     * under request code 10086, which onActivityResult matches. Position 1 hands album picking to
     * PictureHelper.
     */
    private void showPhotoPicker() {
        showSelectDialog(this, photoOptions, position -> {
            switch (position) {
                case 0://拍摄
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(true)
                            .circleDimmedLayer(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .forResult(10086);
                    break;
                case 1://相册选择
                    PictureHelper pictureHelper = new PictureHelper();
                    pictureHelper.selectCircleAvatar(this);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * The dialog is created on the first call only, so later calls reuse the first call's context,
     * modes and callback. A call made while the sheet is showing does nothing. A tapped item calls
     * back with its index and then dismisses the sheet.
     */
    public void showSelectDialog(Context context, String[] modes, PositionCallback callback) {
        if (optionsDialog == null) {
            optionsDialog = new ActionSheetDialog(context, modes, null);
            optionsDialog.isTitleShow(false)
                    .itemTextSize(17.0F)
                    .cornerRadius(5.0F)
                    .itemHeight(58.0F)
                    .layoutAnimation((LayoutAnimationController) null)// 设置动画
                    .lvBgColor(context.getResources().getColor(com.renvanix.common.R.color.white))
                    .itemTextColor(context.getResources().getColor(com.renvanix.common.R.color.c_191f25))
                    .cancelTextColor(context.getResources().getColor(com.renvanix.common.R.color.c_666666));
            optionsDialog
                    .setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            callback.onPosition(position);
                            optionsDialog.dismiss();
                        }
                    });
        }
        if (!optionsDialog.isShowing()) {
            optionsDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results upload getCutPath once cropped, else getPath, and album results upload
        // getCompressPath. Only the first
        // item is used, and an empty result uploads nothing.
        if (requestCode == 10086){
            selectedMedia.clear();
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            if (!selectedMedia.isEmpty()) {
                assert mPresenter != null;
                LocalMedia media = selectedMedia.get(0);
                mPresenter.uploadAvatar(media.isCut() ? media.getCutPath() : media.getPath());
            }
        }else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                assert mPresenter != null;
                mPresenter.uploadAvatar(selectList.get(0).getCompressPath());
            }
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
    public void showResult(String url) {
        ImageLoader2.with(this)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.ioc_login_head_xwd)
                .into(rivHeader);
        uploadedHeaderUrl = url;
        teamLogo = "";//上传成功后将初始状态标记为空
    }
}
