/*
 * Pairs a view and a model interface for the convert call: the model yields an Observable, and the
 * view gets the result and a finish signal.
 */
package com.renvanix.common.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewCommonWebContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface NewCommonWebContractView extends IView {
        /**
         * NewCommonWebPresenter calls this from onNext, before it calls onConvertFinished from
         * onComplete.
         */
        void showConvertResult(UserBean buDingBean);

        //convert结束
        void onConvertFinished();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface NewCommonWebContractModel extends IModel {
        Observable<BaseResponse<UserBean>> convert(String type);
    }
}
