/*
 * Declares the single injection entry point for PromiseListActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.promise.PromiseListActivity;

/**
 * 团队拿铁列表
 */
public interface PromiseListComponent {
    void inject(PromiseListActivity promiseListActivity);
}
