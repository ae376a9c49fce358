/*
 * Shows a first-login hint image from dialog_first_login, picking one of two drawables by the
 * device's default locale. Its only control is a cancel image, which dismisses the dialog.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.R;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.Locale;

/**
 * description:首次登录提示图，按系统地区显示简体或繁体图片
 */
public class FirstLoginDialog extends BaseDialog {

    private ImageView cancelView;
    private ImageView backgroundView;

    public FirstLoginDialog(Context context) {
        super(context);

    }




    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_first_login,null);
    }

    @Override
    public void setUiBeforShow() {
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        backgroundView = (ImageView) findViewById(R.id.iv_bg);

        // Only the country code decides. A default locale of zh_CN or en_CN gets
        // icon_first_login_jian, and every other country, including an empty country code, gets
        // icon_first_login_fan.
        if (Locale.getDefault().getCountry().equals("CN")) {
            backgroundView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_first_login_jian));
        } else {
            backgroundView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_first_login_fan));
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
