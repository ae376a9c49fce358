/*
 * Declares a model fetch with no arguments that returns a PoterUserCodeBean, and a view method
 * that takes that same bean.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PosterUserCodeContract {
    interface View extends IView {
        void showPosterUserCode(PoterUserCodeBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PoterUserCodeBean>> fetchPosterUserCode();
    }
}
