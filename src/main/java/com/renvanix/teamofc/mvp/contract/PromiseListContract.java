/*
 * Backs a paged promise list: the Model fetches a team's promises for a page through two separate
 * calls and acts on one promise, while the View shows the list, the page, a sourced list or an
 * error.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.promise.PromiseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PromiseListContract {

    interface View extends IView {

        void showPromiseList(BaseResponse<List<PromiseBean>> baseResponse);

        void showPromisePage(int page);

        /**
         * Adds a source string to the same BaseResponse type that showPromiseList takes.
         */
        void showPromiseListFor(String source, BaseResponse<List<PromiseBean>> baseResponse);

        void showPromiseError(Throwable throwable);
    }


    interface Model extends IModel {

        Observable<BaseResponse<List<PromiseBean>>> requestPromiseList(String teamId, int page);

        Observable<BaseResponse<List<PromiseBean>>> requestPromiseListPage(String teamId, int page);

        Observable<BaseResponse> requestPromiseAction(String teamId, String promiseId);
    }
}
