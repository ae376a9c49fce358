package com.netease.nim.demo.di.component;

import com.netease.nim.demo.mvp.ui.fragment.OtherFriendFragment;

/**
 * Hands the screen its presenter.
 */
public interface OtherFriendComponent {
    void inject(OtherFriendFragment target);
}
