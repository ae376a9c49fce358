/*
 * Declares real-name verification by a name and an ID-card string, which returns RealNameAuthBean.
 * It also declares an info submission that returns an untyped BaseResponse. The model inherits the
 * upload methods of FetchUploadContract.Model.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface RealNameAuthContract {


    interface Model extends FetchUploadContract.Model {

        Observable<BaseResponse<RealNameAuthBean>> verifyRealName(String name, String idCard);

        Observable<BaseResponse> submitAuth(String info);
    }

    interface View extends IView {
        void showRealName(RealNameAuthBean authBean);

        void onImageUploaded(String msg);
    }
}
