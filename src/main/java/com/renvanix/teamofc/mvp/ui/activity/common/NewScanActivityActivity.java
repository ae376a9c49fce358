/*
 * Scans QR codes in two ways: live camera scanning through a ZBarView, whose delegate callbacks
 * reach onScanQRCodeSuccess, and an image picked from the album, decoded with ZXing on a worker
 * thread. Text containing "jointeam" while the user's demo status is "2" opens a confirm dialog
 * whose accept button asks the presenter for getScannedUser("quit"); other text is posted on
 * EventBus and the screen closes. showUser stores the returned user and token, then opens the main
 * route. onStart requests permissions, and cameraPermitted decides whether tapping the scanner
 * offers the settings dialog.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.event.QRCodeEvent;
import com.renvanix.common.entity.event.TeamManagerQRCodeEvent;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerNewScanActivityComponent;
import com.renvanix.teamofc.di.module.NewScanActivityModule;
import com.renvanix.teamofc.mvp.contract.UserProfileContract;
import com.renvanix.teamofc.mvp.presenter.NewScanActivityPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Hashtable;
import java.util.List;

import org.simple.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/team/scaner")
public class NewScanActivityActivity extends BaseSupportActivity<NewScanActivityPresenter> implements QRCodeView.Delegate, UserProfileContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    /**
     * Value of the "from" intent extra. On the gallery path, a non-empty value posts
     * TeamManagerQRCodeEvent for join-team text and suppresses posting for other text.
     */
    private String fromSource;
    /**
     * Holds the last bitmap decoded by decodeQrCode and is overwritten on every call.
     */
    private Bitmap bitmap;
    private ProgressDialog progressDialog;
    private ZBarView scanView;
    /**
     * Starts true. It is set false when the camera cannot open or permission is denied, and true
     * again on grant. Only a false value makes a tap on the scanner show the settings dialog.
     */
    boolean cameraPermitted = true;
    /**
     * Created on the first join-team scan in demo mode and reused by both the camera and gallery
     * paths.
     */
    private ConfirmDialog quitDialog;
    boolean permissionDenied;
    ConfirmDialog permissionDialog;

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewScanActivityComponent
                .builder()
                .initialize(appComponent)
                .newScanActivityModule(new NewScanActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.fromSource = getIntent().getStringExtra("from");
        scanView = (ZBarView) findViewById(R.id.zbarview);
        // Registers this activity for scan results, camera-open errors and brightness changes.
        scanView.setDelegate(this);

        // scanView must be assigned before this call, because initTitleBar attaches a click
        // listener to it.
        initTitleBar();
    }

    private void initTitleBar() {
        titlebar = findViewById(R.id.titlebar);

        //设置标题
        titlebar.getCenterTextView().setText(R.string.scan_qr_code);
        //设置右边方标题
        titlebar.getRightTextView().setText(getString(R.string.album));
        // The album button opens the picker, and its result comes back through onActivityResult
        // with PictureConfig.CHOOSE_REQUEST.
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取图片
                new PictureHelper().selectUncroppedImage(NewScanActivityActivity.this);
            }
        });
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // A tap only has an effect after the camera has failed or permission was denied; it then
        // offers the app settings.
        scanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, such as a cancelled pick, is ignored. Of the request codes, only the
        // picker's is handled.
        if (data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is decoded, using its compressed file path.
                    final List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);

                    //调用解析器
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage(getString(R.string.scanning));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Loading and scanning a full bitmap runs off the main thread. The quit dialog
                    // is built through runOnUiThread.
                    new Thread(new Runnable() {//开启子线程扫描二维码

                        @Override
                        public void run() {
                            final Result result = decodeQrCode(medias.get(0).getCompressPath());

                            //扫描完毕
                            progressDialog.dismiss();

                            if (result == null) {
                                ToastHelper.showToast(getString(R.string.qrcode_no_found));
                            } else {   //扫描成功
                                QRCodeEvent event = new QRCodeEvent(result.getText());
                                TeamManagerQRCodeEvent teamEvent = new TeamManagerQRCodeEvent(result.getText());

                                // For join-team codes, demo status "2" first asks the user to quit
                                // the simulation. Otherwise a non-empty "from" posts the team
                                // event and an empty one posts the plain QRCodeEvent, and then the
                                // screen closes.
                                if (result.getText().contains("jointeam")) {
                                    if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Accept asks the presenter to handle "quit" and
                                                // dismisses; cancel dismisses and closes the screen.
                                                // The isShowing check prevents a second show.
                                                if (quitDialog == null) {
                                                    quitDialog = new ConfirmDialog(NewScanActivityActivity.this, getResources().getString(R.string.confirm_quit_simulation_content), "", new BottomButtonListener() {
                                                        @Override
                                                        public void rightBotton() {
                                                            assert mPresenter != null;
                                                            mPresenter.getScannedUser("quit");
                                                            quitDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void leftBottom() {
                                                            quitDialog.dismiss();
                                                            finish();
                                                        }
                                                    });
                                                }
                                                quitDialog.setCanceledOnTouchOutside(false);
                                                if (!quitDialog.isShowing()) {
                                                    quitDialog.show();
                                                }
                                            }
                                        });

                                    } else {
                                        if (!TextUtils.isEmpty(fromSource)) {
                                            EventBus.getDefault().post(teamEvent);
                                        } else {
                                            EventBus.getDefault().post(event);
                                        }
                                        finish();
                                    }
                                } else {
                                    // Other text is posted only when no source was given. With a
                                    // source, the screen simply closes.
                                    if (TextUtils.isEmpty(fromSource)) {
                                        EventBus.getDefault().post(event);
                                    }
                                    finish();
                                }
                                Log.d("test", "result=   " + result.getText());
                            }

                        }
                    }).start();

                    break;

                default:
                    break;
            }
        }

    }

    //传递参数为本地图片地址
    protected Result decodeQrCode(String path) {
        // Returns the decoded QR result for a local image file, or null when the path is empty or
        // ZXing finds no valid code.
        Result _decodeResult = null;
        if (!TextUtils.isEmpty(path)) {


            Result result = null;

            // 解码的参数
            Hashtable<DecodeHintType, Object> hints =
                    new Hashtable<>();
            // Asks ZXing to read the byte payload as UTF-8.
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
            // returns no pixels, so this first bitmap is null.
            options.inJustDecodeBounds = true;  // 先获取原大小
            bitmap = BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false; // 获取新的大小

            // Downsamples so the shorter side lands near 400 pixels. A 1200x900 image gives
            // 900/400 = 2 and decodes at about 600x450. An image under 400 on its shorter side
            // gives 0, which is clamped to 1 (full size).
            int sampleSize = Math.min(options.outWidth, options.outHeight) / 400;

            if (sampleSize < 1)
                sampleSize = 1;
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(path, options);

            int width = bitmap.getWidth();

            int height = bitmap.getHeight();

            // Pixels are copied row by row with a stride equal to the width, then fed to an
            // RGBLuminanceSource for ZXing.
            int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

            // HybridBinarizer turns luminance into black and white using local thresholds before
            // the QR reader searches the image.
            BinaryBitmap binaryBitmap2 = new BinaryBitmap(new HybridBinarizer(source));

            QRCodeReader reader2 = new QRCodeReader();//实例化解析器

            // All three ZXing failures (no code found, bad checksum, bad format) are logged and
            // mapped to a null result.
            try {
                result = reader2.decode(binaryBitmap2, hints);
            } catch (NotFoundException e) {
                Log.e("hxy", "NotFoundException");
                result = null;
            } catch (ChecksumException e) {
                Log.e("hxy", "ChecksumException");
                result = null;
            } catch (FormatException e) {
                Log.e("hxy", "FormatException");
                result = null;
            }
            if (result != null) {
                _decodeResult = result;
            } else {
                _decodeResult = null;
            }

        }

        return _decodeResult;
    }

    /**
     * Shows the settings dialog only when the camera is known to be unavailable. While
     * cameraPermitted is true, it does nothing.
     */
    void checkCameraPermission() {
        if (!cameraPermitted) {
            showPermissionDialog(getString(R.string.permissions_failure));
        }
    }

    /**
     * Builds a new dialog on each call. Accept opens this app's system settings page, and cancel
     * only closes the dialog.
     */
    private void showPermissionDialog(String info) {
        permissionDialog = new ConfirmDialog(this,
                info, "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                PermissionUtils.launchAppDetailsSettings();
                permissionDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                permissionDialog.dismiss();
            }
        });
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.show();
    }

    /**
     * Unlike the gallery path, this ignores fromSource and posts a QRCodeEvent for any text that
     * the demo-quit dialog does not stop.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        QRCodeEvent event = new QRCodeEvent(result);

        if (result.contains("jointeam")) {
            if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")) {

                // Created once and reused, and the isShowing check stops repeated scans from
                // showing it twice.
                if (quitDialog == null) {
                    quitDialog = new ConfirmDialog(this, getResources().getString(R.string.confirm_quit_simulation_content), "", new BottomButtonListener() {
                        @Override
                        public void rightBotton() {
                            assert mPresenter != null;
                            mPresenter.getScannedUser("quit");
                            quitDialog.dismiss();
                        }

                        @Override
                        public void leftBottom() {
                            quitDialog.dismiss();
                            finish();
                        }
                    });
                }
                quitDialog.setCanceledOnTouchOutside(false);
                if (!quitDialog.isShowing()) {
                    quitDialog.show();
                }

            } else {
                EventBus.getDefault().post(event);

                finish();
            }


        } else {

            EventBus.getDefault().post(event);
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = scanView.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.environment_dark_flash_a);
    }

    /**
     * Marks the camera as unavailable when it cannot be opened, so a later tap shows the settings
     * dialog.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        cameraPermitted = false;
    }

    /**
     * Every time the screen starts, permissions are requested and the camera and spot scanning are
     * started straight away. Permission results arrive later through the callbacks.
     */
    @Override
    protected void onStart() {
        super.onStart();

        requestScanPermissions();
        scanView.startCamera();
        scanView.startSpotAndShowRect();
    }

    /**
     * Releases the camera before the base class stops, so it is not held while the screen is
     * hidden.
     */
    @Override
    protected void onStop() {
        scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        scanView.onDestroy();
        super.onDestroy();
    }

    /**
     * Hands the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        LogUtils.d("=========onRequestPermissionsResult=====");

    }

    /**
     * On grant, closes the base activity's dialog if it is showing, restarts the camera and spot
     * scanning, and clears both failure flags.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d("=========onPermissionsGranted=====");
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        scanView.startCamera();
        scanView.startSpotAndShowRect();
        permissionDenied = false;
        cameraPermitted = true;
    }

    /**
     * Denial marks the camera unavailable and immediately offers the settings dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d("=========onPermissionsDenied=====");
        Log.d("1111111111111111111", "调用了失败");
        cameraPermitted = false;
        checkCameraPermission();
    }

    @AfterPermissionGranted(1)
    private void requestScanPermissions() {
        String perms[] = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.scanning_permission_camera_and_astigmatism), 1, perms);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages from the presenter are shown as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Stores the user info and token from the result, then asks the app manager's killAll to close
     * activities, passing this class as the one to keep. Finally, on the UI thread, it opens the
     * main route and closes this screen.
     */
    @Override
    public void showUser(UserBean userBean) {
        UserManager.getInstance().setUserInfo(userBean.getUser_info());
        UserManager.getInstance().setToken(userBean.getDtk());

        ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(NewScanActivityActivity.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/main/main").navigation();
                finish();
            }
        });

    }
}
