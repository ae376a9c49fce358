/*
 * Declares a model fetch with no arguments that returns a PoterUserCodeBean, the same bean type
 * PosterUserCodeContract uses.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserCodeContract {
    interface View extends IView {
        void showUserCode(PoterUserCodeBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PoterUserCodeBean>> fetchUserCode();
    }
}
