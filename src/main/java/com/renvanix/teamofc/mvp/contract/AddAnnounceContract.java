package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddAnnounceContract {

    interface View extends IView {
        void onDataReady();
    }

    interface Model extends IModel {

        /**
         * The first three arguments are Strings, so a swapped call still compiles; keep the url,
         * userId, keyId order.
         */
        Observable<BaseResponse> fetchData(String url, String userId, String keyId, int iType, long dtReleaseTime);
    }
}
