/*
 * Declares a model call that fetches a list of PosterListBean for an id string, and a view method
 * that takes that list.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.PosterListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PosterListContract {
    interface View extends IView {
        void showPosterList(List<PosterListBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<PosterListBean>>> fetchPosterList(String id);
    }
}
