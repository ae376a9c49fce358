/*
 * Declares the single injection entry point for PromiseDetailActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.promise.PromiseDetailActivity;

/**
 * 团队拿铁详情
 */
public interface PromiseDetailComponent {
    void inject(PromiseDetailActivity promiseDetailActivity);
}
