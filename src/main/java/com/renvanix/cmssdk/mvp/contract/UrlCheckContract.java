/*
 * Defines the view and model for checking a web address. checkUrl returns a typed UrlCheckBean and
 * reportUrl an untyped BaseResponse. The view takes the bean unwrapped, plus separate upload
 * success and failure callbacks.
 */
package com.renvanix.cmssdk.mvp.contract;

import com.renvanix.cmssdk.mvp.bean.UrlCheckBean;
import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 网址检测
 */
public interface UrlCheckContract {

    interface View extends IView {
        void onArticleUploaded();
        void showUrlCheck(UrlCheckBean urlCheckBeanBaseResponse);
        void onArticleUploadFailed();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UrlCheckBean>> checkUrl(String url);
        Observable<BaseResponse> reportUrl(String url);
    }
}
