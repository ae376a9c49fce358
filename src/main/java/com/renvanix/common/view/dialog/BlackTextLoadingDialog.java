/*
 * Shows a loading dialog built from black_text_loading_dialog, writing the tips text into the
 * rtv_tips view just before it is shown. It takes no context parameter: the constructor gets one
 * itself from the app component's app manager.
 */
package com.renvanix.common.view.dialog;

import android.view.View;

import com.renvanix.common.R;
import com.flyco.dialog.widget.base.BaseDialog;
import com.flyco.roundview.RoundTextView;

/**
 * 深色字体加载等待Dialog
 */

@Deprecated
public class BlackTextLoadingDialog extends BaseDialog {

    private RoundTextView tipsView;
    private String tips;

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.black_text_loading_dialog, null);
    }

    @Override
    public void setUiBeforShow() {
        // Looked up here, after onCreateView has supplied the layout, rather than in the
        // constructor.
        tipsView = (RoundTextView) findViewById(R.id.rtv_tips);
        tipsView.setText(tips);
    }

    /**
     * Reachable only from this package or subclasses. It passes the top activity to the base class.
     */
    protected BlackTextLoadingDialog() {
        super(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(com.blankj.utilcode.util.Utils.getApp()).appManager().getTopActivity());
    }

}
