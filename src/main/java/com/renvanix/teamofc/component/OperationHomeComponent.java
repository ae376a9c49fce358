/*
 * Declares the single injection entry point for OperationHomeActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.OperationHomeActivity;

/**
 * <p><b> * 功能简述：运营首页 </>
 */
public interface OperationHomeComponent {
    void inject(OperationHomeActivity operationHomeActivity);
}
