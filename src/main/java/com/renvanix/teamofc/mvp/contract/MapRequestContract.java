package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MapRequestContract {

    interface View extends IView {
    }

    interface Model extends IModel {

        /**
         * All request data travels in the one map; View declares no callbacks.
         */
        Observable<BaseResponse> postParams(Map<String, Object> params);
    }
}
