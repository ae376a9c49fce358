/*
 * Shows a confirmation dialog whose OK text forwards a tap to an optional OnConfirmListener set
 * through setListener.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.teamofc.R;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Function: 模拟测试退出验证弹窗
 */
public class SimulationQuitDialog extends BaseDialog {

    public interface OnConfirmListener {

        void onConfirm();
    }

    private TextView confirmView;

    private OnConfirmListener listener;

    public SimulationQuitDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_simulation_quit, null);
    }

    @Override
    public void setUiBeforShow() {
        confirmView = findViewById(R.id.tv_ok);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing. The dialog never dismisses itself here,
                // so the listener must close it if needed.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Can be called before or after show, because the click handler reads the field at tap time.
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

}
