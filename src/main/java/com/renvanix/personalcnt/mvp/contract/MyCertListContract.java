/*
 * Declares a fetch of a MyCertListBean list that takes no arguments and returns a BaseResponse
 * Observable. A view method receives the unwrapped list.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface MyCertListContract {


    interface Model extends IModel {
        Observable<BaseResponse<List<MyCertListBean>>> fetchCertList();
    }

    interface View extends IView {

        void showCertList(List<MyCertListBean> data);
    }
}
