/*
 * Sends a CreatePromiseParam and reports completion through onPromiseCreated, which takes no data,
 * so the untyped BaseResponse body never reaches the View.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.param.CreatePromiseParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CreatePromiseContract {

    interface View extends IView {

        void onPromiseCreated();

    }

    interface Model extends IModel {

        Observable<BaseResponse> createPromise(CreatePromiseParam param);

    }
}
