/*
 * Stores a per-account notification switch and applies it to the Umeng push agent. The checkbox
 * value is saved in Hawk under "Notification" plus the current user's phone, and each change also
 * sets the push no-disturb window. initData attaches the listener first and then restores the
 * saved value, so the checkbox shows the last choice made for this phone.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.umeng.message.PushAgent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 通知信息内容
 */
@Route(path = "/personal/notification")
public class NotificationPermissionsActivity extends BaseSupportActivity {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.rtv_inviting)
    RoundTextView rtvInviting;

    @BindView(R2.id.stv_notify)
    SuperTextView stvNotify;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notification_permissions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titlebar.getCenterTextView().setText(R.string.new_message_notification);

        titlebar.setListener((v, action, extra) -> {
            if (action == titlebar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        stvNotify.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Because the key includes the phone number, each account on one device keeps its
                // own setting.
                Hawk.put("Notification" + UserManager.getInstance().getUserInfo().getPhone(),isChecked);

                //关闭消息通知
                if (isChecked) {

                    //开启定时勿扰模式
                    PushAgent.getInstance(getApplicationContext()).setNoDisturbMode(23, 0, 7, 0);

                } else {
                    //关闭定时勿扰模式
                    PushAgent.getInstance(getApplicationContext()).setNoDisturbMode(0, 0, 0, 0);

                }

            }
        });


        // Hawk.get returns null when nothing is stored for this phone, and casting that to boolean
        // throws. The catch then leaves the checkbox at its layout default.
        try {
            boolean isBln = (boolean) Hawk.get("Notification" + UserManager.getInstance().getUserInfo().getPhone());
            // The listener is already attached, so a value that differs from the current state can
            // reach it; it then writes the same value back and applies the matching window again.
            stvNotify.getCheckBox().setChecked(isBln);
        } catch (Exception e) {
        }

    }

}
