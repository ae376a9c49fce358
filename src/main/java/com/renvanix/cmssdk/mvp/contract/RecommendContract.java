/*
 * Defines the view and model for recommended and searched articles with paging. Both model loads
 * take a page number and a size. The view gets lists of SearchNewsListBean plus the page to show
 * through showPage.
 */
package com.renvanix.cmssdk.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendNewsListBean;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface RecommendContract {

    interface View extends IView {
        void showSearchResults(List<SearchNewsListBean> list);
        void showRecommendResults(List<SearchNewsListBean> list);
        void showPage(int pagePosition);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<SearchNewsListBean>>> loadSearchPage(int pager, int size);
        Observable<BaseResponse<RecommendNewsListBean>> loadRecommendPage(@Field("page")int page,
                                                                          @Field("pageSize")int pageSize);
    }
}
