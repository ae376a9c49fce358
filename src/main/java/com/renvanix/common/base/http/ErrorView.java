/*
 * Extends the MVP view contract with a single callback for reporting a failure.
 */
package com.renvanix.common.base.http;

import com.jess.arms.mvp.IView;

public interface ErrorView extends IView {
    void showError(Throwable throwable);
}
