/*
 * Defines a promise detail screen: the Model fetches one promise by team id and promise id, and
 * the View shows it or clears it.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.promise.PromiseDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PromiseDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showPromiseDetail(PromiseDetailBean bean);

        void clearPromiseDetail();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * teamId comes first; both ids are strings.
         */
        Observable<BaseResponse<PromiseDetailBean>> requestPromiseDetail(String teamId, String promiseId);
    }
}
