package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EditorialTeamContract {

    interface View extends IView {
        void showResult(String message);
    }

    /**
     * Builds on FetchUploadContract.Model; requestAction adds a call addressed by url alone.
     */
    interface Model extends FetchUploadContract.Model {

        Observable<BaseResponse> requestAction(String url);
    }
}
