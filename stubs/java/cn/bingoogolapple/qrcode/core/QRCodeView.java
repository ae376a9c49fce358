// Stand-in for BGAQRCode's QRCodeView: a camera preview with a scan box; the camera is a device and is not rebuilt.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;
    protected Camera mCamera;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() == 0) {
                throw new IllegalStateException("no camera");
            }
            mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        mSpotAble = false;
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpotAndShowRect() {
        mSpotAble = true;
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Hands a decoded text to the delegate, as a frame that held a code would. */
    protected void onScanResult(String result) {
        if (mSpotAble && mDelegate != null && result != null) {
            mSpotAble = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }
}
