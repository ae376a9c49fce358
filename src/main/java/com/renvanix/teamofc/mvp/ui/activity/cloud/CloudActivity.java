/*
 * Shows a team's cloud files in a paged list, shows storage usage, and uploads one picked image or
 * video at a time while a progress row is displayed. The injected CloudPresenter loads pages
 * through loadFileList, and the results come back through showCloudFileList. Order "0" replaces
 * the list, "1" puts newer items at the front based on the first item's id, and "2" appends older
 * items based on the last item's id. The uploadIdle and uploadCancelled flags are shared between
 * the upload start, the cancel paths and the presenter's callbacks. While an upload is running,
 * the back key, the title-bar back button and the plus button show a waiting dialog instead of
 * acting. In select mode, the plus button instead returns the checked files to the caller.
 */
package com.renvanix.teamofc.mvp.ui.activity.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.UserManager;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.TextFormatUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerCloudComponent;
import com.renvanix.teamofc.di.module.CloudModule;
import com.renvanix.teamofc.mvp.contract.CloudStorageContract;
import com.renvanix.teamofc.mvp.bean.cloud.CloudStorageBean;
import com.renvanix.teamofc.mvp.presenter.CloudPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.CloudFileAdapter;
import com.renvanix.teamofc.mvp.util.ResourceMapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * 云文档列表
 */
@Route(path = "/team/cloud")
public class CloudActivity extends BaseActivity<CloudPresenter>
        implements CloudStorageContract.View, OnRefreshLoadMoreListener {

    /**
     * 日志标签
     */
    private static final String TAG = CloudActivity.class.getSimpleName();

    /**
     * 标题栏
     */
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;

    /**
     * 刷新控件
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 云文档列表
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 云进度的进度条
     */
    @BindView(R.id.pb_cloud)
    ProgressBar pb_cloud;

    /**
     * 云占用的文案
     */
    @BindView(R.id.tv_percent)
    TextView tv_percent;

    /**
     * 上传中进度的模拟
     */
    @BindView(R.id.stv_faker)
    SuperTextView stv_faker;
    /**
     * Upload progress from 0 to 100 set by showUploadProgress; it is made visible when a picked
     * file starts uploading and hidden by hideCloudLoading.
     */
    @BindView(R.id.pb_faker)
    ProgressBar pb_faker;
    /**
     * Tapping this cancels the upload locally; its image changes to more_line_g in
     * hideCloudLoading and back to ic_delete in onCloudUploadFinished.
     */
    @BindView(R.id.iv_faker_cancel)
    ImageView iv_faker_cancel;
    /**
     * The row for the file being uploaded; onCloudFileAction shows it and onCloudUploadFinished
     * hides it.
     */
    @BindView(R.id.ll_faker)
    LinearLayout ll_faker;

    /**
     * The adapter is given this same list instance, so changing it and then calling
     * notifyDataSetChanged updates the screen; the paging anchors read its first and last items.
     */
    private List<CloudFileInfoBean> fileList = new ArrayList<>();

    private CloudFileAdapter fileAdapter;

    private View emptyView;
    private ConfirmDialog uploadingDialog;
    /**
     * False from the moment a picked file is handed to the presenter until a cancel,
     * onCloudUploadFinished or hideCloudLoading; while false, the navigation and plus actions show
     * the waiting dialog.
     */
    private boolean uploadIdle = true;
    /**
     * Set to false when an upload starts and to true on every cancel or finish path;
     * isCloudStorageEnabled returns it unchanged.
     */
    boolean uploadCancelled;

    /**
     * 列表模式，目前有两种
     * 1. 非模板模式
     * 2. 选择模式
     */
    private int listModel = 1;

    /**
     * 依赖注入
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills this activity's injected fields, including the presenter the rest of
        // the class uses through mPresenter; CloudModule receives this activity as the view.
        DaggerCloudComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new CloudModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化布局
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cloud;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: listModel must be read before the title bar picks its plus icon and
        // before the adapter is built with it, and the adapter must exist before any page result
        // or empty view reaches it.
        readModelFromIntent();
        initTitleBar();
        initRecyclerView();
        loadFirstPage();
    }

    /**
     * 加载第一页
     */
    private void loadFirstPage() {
        assert mPresenter != null;
        // Order "0" with no anchor asks for the first page, which showCloudFileList uses to
        // replace the whole list.
        mPresenter.loadFileList("0", "");
    }

    /**
     * 从绑定的数据中读取对应的页面类型
     */
    private void readModelFromIntent() {
        // A missing extra gives 1, the upload mode; any other value makes the plus button a tick
        // that returns the checked files.
        listModel = getIntent().getIntExtra("model", 1);
    }

    /**
     * 初始化云文档列表
     */
    private void initRecyclerView() {
        assert mPresenter != null;
        mPresenter.setActivity(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The mode is passed into the adapter together with the shared list, so rows can be drawn
        // differently in select mode.
        fileAdapter = new CloudFileAdapter(R.layout.item_cloud_file_v2, fileList, listModel);
        mRecyclerView.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CloudFileInfoBean fileInfo = fileList.get(position);
                if (view.getId() == R.id.ll_content) {
                    // An id of "-1" is the one onCloudFileAction gives to an upload placeholder
                    // bean, and such items do not open a detail screen.
                    if (fileInfo == null || fileInfo.getiFileId().equals("-1")) {
                        return;
                    }
                    // Opens the detail screen and passes the whole bean as a Serializable extra
                    // under "key_cloud_file".
                    ARouter
                            .getInstance()
                            .build("/team/cloud/filedetail")
                            .withSerializable("key_cloud_file", fileInfo)
                            .navigation();
                } else if (view.getId() == R.id.iv_handle) {
                    // The option dialog has one entry, so position 0 is delete; the presenter gets
                    // both the row position and the bean so that showCloudFileItem can later
                    // remove that row.
                    String[] items = new String[]{getString(R.string.delete)};
                    DialogUtils.showOptionDialog(CloudActivity.this, items, new PositionCallback() {
                        @Override
                        public void onPosition(int position2) {
                            switch (position2) {
                                case 0:
                                    mPresenter.deleteFile(position, fileInfo);
                                    break;
                            }
                        }
                    });
                }
            }
        });

        // Sets the flags to idle and cancelled, then onCloudUploadFinished hides the row and the
        // dialog; the row is closed right away rather than waiting for the presenter.
        iv_faker_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showToast(CloudActivity.this, getString(R.string.cancel_uploading));
                uploadIdle = true;
                uploadCancelled = true;

                /*
                 * 结束上传动作
                 */
                onCloudUploadFinished();
            }
        });

        // This activity itself handles both the pull-down refresh and the load-more at the bottom
        // of the list.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // A long file name in the upload row is cut off with an ellipsis at its end.
        stv_faker.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
    }




















    /**************************************** 对话框 *********************************************/

    /**
     * 上传过程中的等待
     */
    private void showUploadingDialog() {
        // The dialog is created on first use and then reused; later calls only show it again.
        if (uploadingDialog == null) {
            uploadingDialog = new ConfirmDialog(this,
                    getString(R.string.please_wait_while_uploading),
                    "",
                    getString(R.string.cancel_uploading),
                    getString(R.string.continue_to_wait),
                    new BottomButtonListener() {
                        @Override
                        public void rightBotton() {
                            // "Continue to wait" only closes the dialog; the upload and its flags
                            // are left as they are.
                            uploadingDialog.dismiss();
                        }

                        @Override
                        public void leftBottom() {
                            // "Cancel uploading" marks the upload as cancelled, then ends the
                            // upload state before the dialog closes.
                            uploadCancelled = true;

                            /*
                             * 结束上传动作
                             */
                            onCloudUploadFinished();
                            uploadingDialog.dismiss();
                        }
                    });
            // A touch outside the dialog does not close it, so the user has to pick one of the two
            // buttons.
            uploadingDialog.setCanceledOnTouchOutside(false);
        }
        uploadingDialog.show();
    }


    /**************************************** 状态视图 *********************************************/

    @Override
    public void showError(Throwable e) {
        // Only network failures (unknown host, connection refused, timeout) that happen while the
        // list is empty switch to the retry view; any other error, or an error while rows are
        // showing, leaves the screen as it is.
        if ((e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException)
                && fileList.size() == 0) {
            showEmptyView(1);
        }
    }

    /**
     * 显示错误视图
     */
    private void showEmptyView(int emptyType) {
        // Type 0 is the "no documents" view, whose click opens the upload type dialog; any other
        // value is the load-failure view, whose click reloads the first page. showCloudFileList
        // passes 0 and showError passes 1.
        if (emptyType == 0) {
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_cloud, getString(R.string.no_document), getString(R.string.uploading_files));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUploadTypeDialog();
                }
            });
        } else {
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }
        /*
         * 显示空页面
         */
        fileAdapter.setEmptyView(emptyView);
    }






    /**************************************** 标题栏 *********************************************/

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.cloud_disk);
        titleBar.setListener((view, action, extra) -> {
            // For the left button the screen closes only when no upload is running; otherwise the
            // waiting dialog is shown.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                if (uploadIdle) {
                    finish();
                } else {
                    showUploadingDialog();
                }
            }
        });

        // The custom right side of the title bar holds both the search icon and the plus icon.
        View rightCustomView = titleBar.getRightCustomView();

        // 搜索
        rightCustomView.findViewById(R.id.iv_search_line).setOnClickListener(view -> {
            /*
             * 跳转到搜索界面
             */
            ARouter
                    .getInstance()
                    .build("/team/cloud/search")
                    .navigation();
        });

        ImageView plusView = rightCustomView.findViewById(R.id.iv_plus);

        // The icon is chosen once, from the mode read in initData: a plus in upload mode and a
        // tick in select mode.
        if (listModel == 1) {
            // 加号
            plusView.setImageResource(R.drawable.ioc_line_plus_b);
        } else {
            // 对号
            plusView.setImageResource(R.drawable.nav_tick_black);
        }


        // 加号
        rightCustomView.findViewById(R.id.iv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                 * 默认模式，则是显示上传文件对话框
                 * 选择模式，则是将所有选择的文件通过 Intent 返回
                 */
                if (listModel == 1) {
                    // In upload mode a second upload cannot start while one is running; the
                    // waiting dialog is shown instead.
                    if(uploadIdle) {
                        showUploadTypeDialog();
                    } else {
                        showUploadingDialog();
                    }
                } else {
                    // Collects only the checked beans into an ArrayList, which is Serializable,
                    // and returns it as "data" with RESULT_OK. If the list has rows but none are
                    // checked, an empty list is returned; if the list is empty, the tap does
                    // nothing.
                    if (!fileList.isEmpty()) {
                        Intent intent = new Intent();
                        ArrayList<CloudFileInfoBean> data = new ArrayList<>();
                        for (CloudFileInfoBean fileInfo : fileList) {
                            if (fileInfo.isCheck()) {
                                data.add(fileInfo);
                            }
                        }
                        intent.putExtra("data", data);
                        setResult(RESULT_OK, intent);
                        killMyself();
                    }
                }
            }
        });
    }

    /**
     * 显示上传类型弹窗
     */
    private void showUploadTypeDialog() {
        // Position 0 opens the image picker and 1 opens the video picker, each allowing a single
        // selection; any other position does nothing. The pick comes back through
        // onActivityResult.
        DialogUtils.showOptionDialog(this, getResources().getStringArray(R.array.upload_type_cloud_file), new PositionCallback() {
            @Override
            public void onPosition(int position) {
                switch (position) {
                    case 0:
                        //选择图片
                        PictureHelper.openGalleryByMode(CloudActivity.this, PictureMimeType.ofImage(), 1, 1, false, false, PictureConfig.SINGLE);
                        break;
                    case 1:
                        //选择视频
                        PictureHelper.openGalleryByMode(CloudActivity.this, PictureMimeType.ofVideo(), 1, 1, false, false, PictureConfig.SINGLE);
                        break;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is handled; a cancelled pick leaves the upload state
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        // Only the first item is used, which fits the single-selection pickers
                        // opened by showUploadTypeDialog.
                        LocalMedia localMedia = selectedMedia.get(0);
                        String path = localMedia.getPath();
                        // The progress bar and the busy flags are set before the presenter call,
                        // so the back key and the plus button already show the waiting dialog
                        // during the upload; resetting uploadCancelled keeps an earlier cancel
                        // from affecting this upload.
                        pb_faker.setVisibility(View.VISIBLE);
                        uploadIdle = false;
                        uploadCancelled = false;
                        mPresenter.uploadLocalFile(localMedia);
                    }
                    break;
            }
        }
    }


    /**************************************** IView *********************************************/

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        // Also used by select mode to close the screen right after setResult.
        finish();
    }



    /**************************************** 触发加载事件 *********************************************/

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;

        // Asks for the page after the last row's id with order "2", which gets appended; with an
        // empty list no request is made, but the footer still finishes after a 500 ms delay.
        if (fileList != null && !fileList.isEmpty()) {
            CloudFileInfoBean fileInfoBean = fileList.get(fileList.size() - 1);
            mPresenter.loadFileList("2", fileInfoBean.getiFileId());
        }
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        assert mPresenter != null;

        // Asks for items before the first row's id with order "1", which get added at the front;
        // for example, a list [A, B] with a result [X] becomes [X, A, B]. With an empty list
        // nothing is requested.
        if (fileList != null && !fileList.isEmpty()) {
            CloudFileInfoBean fileInfoBean = fileList.get(0);
            mPresenter.loadFileList("1", fileInfoBean.getiFileId());
        }
        // Finishes the refresh header after 500 ms, and only if a refresh is actually showing.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }




























    /**************************************** 展示数据 *********************************************/
    @Override
    public void showCloudStorage(CloudStorageBean storageBean) {
        long fileTotalSize = storageBean.getiTotalSize();
        long fileUsedSize = storageBean.getiUsedSize();
        // A total of zero skips the update and avoids dividing by zero. The percentage is computed
        // in long before the cast and truncated: 512 used of 2048 gives 25, and 1 of 3 gives 33.
        if (fileTotalSize != 0) {
            tv_percent.setText(String.format("%s/%s",
                    TextFormatUtils.formatFileSize(fileUsedSize),
                    TextFormatUtils.formatFileSize(fileTotalSize)));
            pb_cloud.setProgress((int) ((fileUsedSize * 100)/ fileTotalSize));
        }
    }

    @Override
    public void showCloudFileList(String orderBy, List<CloudFileInfoBean> cloudFileInfoBeans) {
        // An unknown order value leaves the list unchanged, but the empty check and the redraw
        // below still run.
        switch (orderBy) {
            case "0":
                /*
                 * 清空列表
                 * 然后重新填充
                 */
                fileList.clear();
                fileList.addAll(cloudFileInfoBeans);
                break;
            case "1":
                /*
                 * 往列表的头部插入
                 */
                fileList.addAll(0, cloudFileInfoBeans);
                break;
            case "2":
                fileList.addAll(cloudFileInfoBeans);
                break;
        }
        // Whenever the list ends up empty after any load, the "no documents" view (type 0) is
        // installed.
        if (fileList.isEmpty()) {
            showEmptyView(0);
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadProgress(String fileName, double uploadRate) {
        com.jess.arms.utils.LogUtils.debugInfo(TAG, String.format("%s [%s]", fileName, uploadRate + ""));

        // The rate is scaled by 100 and truncated, so 0.456 gives 45.
        pb_faker.setProgress((int)(100 * uploadRate));
    }

    @Override
    public void onCloudFileAction(String fileName, String fileSize, int iconId) {
        // Shows the upload row for the file being uploaded. The placeholder bean is built here,
        // but only its size string is read further down.
        ll_faker.setVisibility(View.VISIBLE);
        CloudFileInfoBean temp = new CloudFileInfoBean();
        temp.setiFileId("-1");
        temp.setiTeamId(UserManager.getInstance().getTeamId());
        temp.setsFileName(fileName);
        temp.setiFileSize(fileSize + "");
        temp.setsFileType("img");
        temp.setUpload(true);

        // ResourceMapper picks the file-type icon for the row from iconId.
        ResourceMapper.setCloudFileIconView(this, iconId, stv_faker);

        String displayName = "";
        if(!TextUtils.isEmpty(fileName)) {
            // Names of up to 14 characters are shown whole; longer names become their first 12
            // characters plus "...", so a 20-character name shows as 15 characters. An empty name
            // leaves the previous left text in place.
            if(fileName.length() <= 14) {
                displayName = fileName;
            } else {
                displayName = fileName.substring(0, 12) + "...";
            }
            stv_faker.setLeftString(displayName);
        }

        String infoBeanFileSize = temp.getiFileSize();
        if(!TextUtils.isEmpty(infoBeanFileSize)) {
            // The size string is parsed back as a long, so it must be a decimal integer; anything
            // else makes Long.parseLong throw NumberFormatException.
            stv_faker.setRightString(TextFormatUtils.formatFileSize(Long.parseLong(infoBeanFileSize)));
        }
    }

    @Override
    public boolean isCloudStorageEnabled() {
        // Returns uploadCancelled unchanged: false while an upload started in onActivityResult is
        // running, true once any cancel or finish path has run.
        return uploadCancelled;
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideCloudLoading() {
        // Marks the upload as done right away, but ends the row and reloads page "0" only after
        // 500 ms; the reload replaces the list so the uploaded file appears. The waiting dialog is
        // closed at once.
        pb_faker.setVisibility(View.GONE);
        iv_faker_cancel.setImageResource(R.drawable.more_line_g);
        uploadIdle = true;
        uploadCancelled = true;
        // A task posted with postDelayed on a view runs on the UI thread, so it can update views
        // directly.
        ll_faker.postDelayed(new Runnable() {
            @Override
            public void run() {
                /*
                 * 结束上传动作
                 */
                onCloudUploadFinished();

                /*
                 * 重新加载第一页
                 */
                mPresenter.loadFileList("0", "");
            }
        }, 500);

        // 隐藏对话框
        if (uploadingDialog != null && uploadingDialog.isShowing()) {
            uploadingDialog.dismiss();
        }
    }

    /**
     * 云存储上传完成
     */
    @Override
    public void onCloudUploadFinished() {
        // Calling this more than once has the same result each time: both flags set to true, the
        // row hidden, the cancel icon reset to ic_delete, and any open waiting dialog closed.
        uploadIdle = true;
        uploadCancelled = true;
        ll_faker.setVisibility(View.GONE);
        pb_faker.setProgress(1);
        iv_faker_cancel.setImageResource(R.drawable.ic_delete);

        // 隐藏对话框
        if (uploadingDialog != null && uploadingDialog.isShowing()) {
            uploadingDialog.dismiss();
        }
    }

    @Override
    public void showCloudFileItem(int position, CloudFileInfoBean fileInfoBean) {
        // Removes the deleted row at once, and then reloads the first page, which replaces the
        // whole list anyway.
        fileAdapter.remove(position);

        /*
         * 加载第一页
         */
        loadFirstPage();
    }

    /**
     * 处理物理按键回退事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While an upload is running, the back key shows the waiting dialog and returns true to
        // consume the event, so the screen stays open; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(uploadIdle) {
                return super.onKeyDown(keyCode, event);
            }
            showUploadingDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
