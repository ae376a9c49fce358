/*
 * Declares a model fetch with no arguments that returns a list of PosterTitleBean, and a view
 * method that takes that same list.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.PosterTitleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PosterTitleContract {
    interface View extends IView {
        void showPosterTitles(List<PosterTitleBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<PosterTitleBean>>> fetchPosterTitles();
    }
}
