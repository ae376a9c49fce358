/*
 * Declares the same model and view methods as RealNameAuthContract, but as separate types, so an
 * implementation of one does not satisfy the other. The model also extends
 * FetchUploadContract.Model.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 真实姓名验证
 */
public interface RealNameVerifyContract {
    interface Model extends FetchUploadContract.Model {

        Observable<BaseResponse<RealNameAuthBean>> verifyRealName(String name, String idCard);

        Observable<BaseResponse> submitAuth(String info);
    }

    interface View extends IView {
        void showRealName(RealNameAuthBean authBean);

        void onImageUploaded(String msg);
    }
}
