// Stand-in for MVPArms' IView: the contract every screen of the app fulfils.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
