/*
 * Defines the view and model for a paged article list with status updates and removal. The view
 * extends ErrorView rather than IView and gets each page's whole BaseResponse along with an int
 * status.
 */
package com.renvanix.cmssdk.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    interface View extends ErrorView {
        void showResult(BaseResponse<List<SearchNewsListBean>> searchNewsListBeanBaseResponse, int status);
        void showPage(int pageSize);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<SearchNewsListBean>>> loadPage(int page);
        Observable<BaseResponse> updateStatus(int id, String status);
        /**
         * Removal needs both the news id and the collection id, passed as two Strings.
         */
        Observable<BaseResponse> removeNews(String newsId, String collectionId);
    }
}
