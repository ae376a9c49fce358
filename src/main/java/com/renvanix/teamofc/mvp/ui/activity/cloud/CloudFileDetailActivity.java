/*
 * Shows one cloud file that was passed in as a serializable extra, downloads it through the
 * presenter, and previews it once it exists on disk. initView reads the extra. initData then
 * closes the screen if the extra is null, or else sets up the header and binds the file's name,
 * size, type icon and local path. The download button either previews the file or starts a
 * download. The presenter reports back through showDownloadTask, showDownloadProgress and
 * hideDownloadDialog or onDownloadFinished, which switch between the button row and the progress
 * row. The stored downloadTask lets the header back button and post() cancel a running transfer.
 */
package com.renvanix.teamofc.mvp.ui.activity.cloud;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.TextFormatUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerCloudFileDetailComponent;
import com.renvanix.teamofc.di.module.CloudFileDetailModule;
import com.renvanix.teamofc.mvp.contract.FileDownloadContract;
import com.renvanix.teamofc.mvp.presenter.CloudFileDetailPresenter;
import com.renvanix.teamofc.mvp.ui.dialog.ProgressController;
import com.blankj.utilcode.util.FileUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * CloudSearchActivity opens this screen by this path and passes the file under "key_cloud_file".
 */
@Route(path = "/team/cloud/filedetail")
public class CloudFileDetailActivity extends BaseSupportActivity<CloudFileDetailPresenter> implements FileDownloadContract.View {

    @BindView(R.id.header)
    CommonTitleBar header;
    @BindView(R.id.ll_download_content)
    LinearLayout ll_download_content;
    @BindView(R.id.iv_file_type)
    ImageView iv_file_type;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.tv_file_size)
    TextView tv_file_size;
    @BindView(R.id.btn_download)
    RoundTextView btn_download;
    @BindView(R.id.ll_progress_container)
    LinearLayout ll_progress_container;
    @BindView(R.id.pb_download)
    ProgressBar pb_download;
    @BindView(R.id.iv_cacel)
    ImageView iv_cacel;
    @BindView(R.id.trv_again)
    RoundTextView trvAgain;

    /**
     * Read from the intent in initView; when it is null, initData finishes the screen before any
     * other method uses it.
     */
    private CloudFileInfoBean fileInfo;
    /**
     * The file's name appended to a fixed Download cache folder; every exists check and every
     * preview reads this path.
     */
    private String filePath;
    /**
     * Created on the first showLoading and reused after that.
     */
    private ProgressController loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCloudFileDetailComponent.builder()
            .setAppComponent(appComponent)
            .setModule(new CloudFileDetailModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Runs before initData, so fileInfo is already set when the null check there runs.
        fileInfo = (CloudFileInfoBean) getIntent().getSerializableExtra("key_cloud_file");
        return R.layout.activity_cloud_file_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //文件对象为null，直接退出
        if (fileInfo == null) {
            // Returning right after finish() keeps initHeader and bindFileInfo from running on a
            // null fileInfo.
            finish();
            return;
        }
        initHeader();
        bindFileInfo();
    }

    private void initHeader() {
        header.getCenterTextView().setText(R.string.document_details);
        header.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels any running transfer before leaving, so no download keeps going after
                // the screen closes.
                cancelDownload();
                finish();
            }
        });
    }

    private void bindFileInfo() {
        updateFileTypeIcon();
        tv_file_name.setText(fileInfo.getsFileName());
        if (!TextUtils.isEmpty(fileInfo.getiFileSize())) {
            // The size comes as a string of bytes and is parsed only when it is not empty;
            // otherwise the size text keeps its layout value.
            tv_file_size.setText(TextFormatUtils.formatFileSize(Long.parseLong(fileInfo.getiFileSize())));
        }
        //初始化文件存储路径
        filePath = "/storage/emulated/0/Download/EPTool_CLOUD_CACHE" + File.separator + fileInfo.getsFileName();
        // Must come after filePath is set, because the button label depends on whether that path
        // exists.
        updateDownloadButton();

        trvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button always starts a new download, whether or not the file is
                // already there.
                startDownload();
            }
        });

        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the file exists, "img" opens the image preview and "video" plays the local
                // file; any other type does nothing. If the file is missing, a download starts.
                if (FileUtils.isFileExists(filePath)) {
                    switch (fileInfo.getsFileType()) {
                        case "img":
                            previewImage();
                            break;
                        case "video":
                            PictureSelector.create(CloudFileDetailActivity.this).themeStyle(com.renvanix.common.R.style.picture_default_style);
                            PictureSelector.create(CloudFileDetailActivity.this).externalPictureVideo(filePath);
                            break;
                        default:
                            break;
                    }
                } else {
                    startDownload();
                }
            }
        });

    }


    /**
     * A non-empty size sends the whole file object to downloadCloudFile; an empty size goes to
     * startDownloadTask with the file's download URL passed in directly.
     */
    void startDownload(){
        if (!TextUtils.isEmpty(fileInfo.getiFileSize())) {
            assert mPresenter != null;
            mPresenter.downloadCloudFile(fileInfo);
        } else {
            assert mPresenter != null;
            mPresenter.startDownloadTask(fileInfo, fileInfo.getsDownloadUrl());
        }
    }


    /**
     * Wraps the local file as a single LocalMedia, with both path and cut path set to filePath,
     * and opens the preview at index 0.
     */
    void previewImage() {
        List<LocalMedia> medias = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(filePath);
        media.setCutPath(filePath);
        medias.add(media);

        PictureSelector.create(CloudFileDetailActivity.this)
            .themeStyle(com.renvanix.common.R.style.picture_default_style)
            .openExternalPreview(0, medias);
    }

    /**
     * Sets the label to preview or download depending on whether the file exists. The retry button
     * is only ever shown here, never hidden.
     */
    private void updateDownloadButton() {
        boolean exists = FileUtils.isFileExists(filePath);
        String text = exists ?
            getString(R.string.text_click_preview) : getString(R.string.text_click_download);
        btn_download.setText(text);
        if (exists) {
            trvAgain.setVisibility(View.VISIBLE);
        }
    }

    private void updateFileTypeIcon() {
        // Matches the type string exactly: "img" and "video" get their own icons, and every other
        // value gets the unknown icon.
        switch (fileInfo.getsFileType()) {
            case "img": {
                iv_file_type.setImageResource(R.drawable.type_img_big);
                break;
            }
            case "video": {
                iv_file_type.setImageResource(R.drawable.type_video_big);
                break;
            }

            default: {
                iv_file_type.setImageResource(R.drawable.type_unknow_big);
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressController();
        }
        loadingDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Assumes showLoading has already created the dialog.
        loadingDialog.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * The last task handed over by the presenter; it stays null until the first download starts,
     * and cancelDownload reads it.
     */
    DownloadTask downloadTask;

    @Override
    public void showDownloadTask(DownloadTask task) {
        // Keeps the task for later cancelling, then replaces both buttons with the progress row.
        // The cancel icon stops this task and hides the retry button.
        downloadTask = task;
        trvAgain.setVisibility(View.GONE);
        btn_download.setVisibility(View.GONE);
        ll_progress_container.setVisibility(View.VISIBLE);
        iv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (task != null) {
                    task.cancel();
                    trvAgain.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showDownloadProgress(long progress, long max) {
        // Scales to the bar's own maximum. For example, 512 of 2048 bytes on a bar with max 100
        // gives 0.25 × 100 = 25. With 0 of 0 the float division gives NaN, which casts to 0.
        int value = (int) ((progress / (float) max) * pb_download.getMax());
        pb_download.setProgress(value);
    }

    @Override
    public void hideDownloadDialog() {
        // Shows the completion message, then refreshes the label, because the file now exists and
        // the button should offer a preview.
        showMessage(getString(R.string.download_complete));
        // Brings back the button row and the retry button, and resets the bar so the next download
        // starts from zero.
        updateDownloadButton();
        ll_progress_container.setVisibility(View.GONE);
        trvAgain.setVisibility(View.VISIBLE);
        btn_download.setVisibility(View.VISIBLE);
        pb_download.setProgress(0);
    }

    private void cancelDownload(){
        // Does nothing if no download has started on this screen.
        if (downloadTask != null){
            downloadTask.cancel();
        }
    }


    @Override
    public void onDownloadFinished() {
        // Resets the views the same way hideDownloadDialog does, but shows no message and leaves
        // the button label unchanged.
        ll_progress_container.setVisibility(View.GONE);
        pb_download.setProgress(0);
        btn_download.setVisibility(View.VISIBLE);
        trvAgain.setVisibility(View.VISIBLE);
    }

    // Cancels a running download and leaves the screen
    @Override
    public void post(Runnable runnable) {
        // The runnable passed in is not run. The method only cancels the stored download and then
        // hands off to the base class's back handling.
        cancelDownload();
        super.onBackPressedSupport();
    }
}
