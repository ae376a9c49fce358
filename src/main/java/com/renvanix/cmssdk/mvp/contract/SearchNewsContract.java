/*
 * Defines the view and model for keyword search. searchNews takes the word and a news id in the
 * same order as NewsService.searchNews, and the view receives the whole BaseResponse.
 */
package com.renvanix.cmssdk.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchNewsContract {

    interface View extends IView {
        void showSearchResults(BaseResponse<List<SearchNewsListBean>> listBaseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<SearchNewsListBean>>> searchNews(String word, String newsId);
    }
}
