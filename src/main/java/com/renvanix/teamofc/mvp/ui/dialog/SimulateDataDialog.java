/*
 * Shows a dialog over the current top activity that offers two choices: close it, or open a fixed
 * web page through the router. The protected no-argument constructor looks up the top activity
 * from the app component's AppManager, so the dialog can only be created while an activity is on
 * top. Closing dismisses and then notifies an optional OnCloseListener.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.widget.RoundAngleImageView;
import com.renvanix.teamofc.R;
import com.flyco.dialog.widget.base.BaseDialog;
import com.flyco.roundview.RoundRelativeLayout;

/**
 * Function: 模拟数据弹窗
 */

public class SimulateDataDialog extends BaseDialog<SimulateDataDialog> {

    private ImageView closeButton;
    private RoundAngleImageView backgroundImage;
    private RoundRelativeLayout contentLayout;

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Stays null unless assigned, and while it is null the close button only dismisses.
     */
    private OnCloseListener closeListener;

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_simulate_data, null);
    }

    @Override
    public void setUiBeforShow() {
        closeButton = findViewById(R.id.ivClose);
        backgroundImage = findViewById(R.id.ivBg);
        contentLayout = findViewById(R.id.rll_content);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (closeListener!=null) {
                    closeListener.onClose();
                }
            }
        });
        backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is opened through the /common/web route with its address passed as the
                // url extra, and dismiss follows once navigation is requested. The close listener
                // is not called on this path.
                ARouter.getInstance()
                        .build("/common/web")
                        .withString("url", "https://h5.company.example/app/single/analogadata.html")
                        .navigation();
                dismiss();
            }
        });

    }

    protected SimulateDataDialog() {
        super(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(com.blankj.utilcode.util.Utils.getApp()).appManager().getTopActivity());
    }

}
