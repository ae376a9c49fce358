/*
 * Presenter with no requests of its own. Beyond passing the model and view to BasePresenter, it
 * only keeps four collaborator references.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.contract.ModifyPhoneContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the change-phone screen of this part; the screen sends nothing.
 */
public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneContract.Model, ModifyPhoneContract.View> {
    /**
     * None of these fields is assigned or used by any code shown, apart from being cleared in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ModifyPhonePresenter(ModifyPhoneContract.Model model, ModifyPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the references are set to null, so the base class finishes
        // its own teardown first.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
