package com.netease.nim.demo.di.component;

import com.netease.nim.demo.mvp.ui.activity.FriendDetailActivity;

/**
 * Hands the screen its presenter.
 */
public interface FriendDetailComponent {
    void inject(FriendDetailActivity target);
}
