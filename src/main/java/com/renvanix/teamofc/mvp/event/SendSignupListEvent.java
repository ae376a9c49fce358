/*
 * Wraps one SettingEmailListBean, passed to the constructor and replaceable later; the reference
 * is stored and returned as is, not copied.
 */
package com.renvanix.teamofc.mvp.event;

import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;

public class SendSignupListEvent {

    SettingEmailListBean mBean;

    public SendSignupListEvent(SettingEmailListBean bean) {
        mBean = bean;
    }

    public SettingEmailListBean getBean() {
        return mBean;
    }

    public void setBean(SettingEmailListBean bean) {
        mBean = bean;
    }
}
