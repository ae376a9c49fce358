/*
 * Defines the view and model for reading history. The model loads history keyed by an iNewsId
 * string and deletes an entry by news id. The view shows a list or removes one row.
 */
package com.renvanix.cmssdk.mvp.contract;

import com.renvanix.cmssdk.mvp.bean.HistoricalArticleListBean;
import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 历史记录
 */
public interface HistoryContract {

    /**
     * 视图
     */
    interface View extends IView {
        void showHistory(List<HistoricalArticleListBean> list);
        /**
         * Takes a list position, not a news id, so the caller has to map the deleted iNewsId to
         * its row.
         */
        void removeItem(int position);
    }

    /**
     * Model2层定义接口,外部只需关心Model2返回的数据,无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<BaseResponse<List<HistoricalArticleListBean>>> loadHistory(String iNewsId);
        Observable<BaseResponse> removeHistory(String iNewsId);
    }
}
