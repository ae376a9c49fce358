package com.netease.nim.demo.di.component;

import com.netease.nim.demo.mvp.ui.activity.ChatRecordActivity;

/**
 * Hands the screen its presenter.
 */
public interface ChatRecordComponent {
    void inject(ChatRecordActivity target);
}
