/*
 * Declares an action screen's pair: the Model sends a plain submit or a form post tagged with an
 * action and task id. The View shows a list of items and hears when submission ends.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ActionContract {

    interface View extends IView {
        void showItems(List<Object> items);

        void onSubmitted();
    }

    interface Model extends IModel {
        Observable<BaseResponse> submit();

        Observable<BaseResponse> postForm(String s, String action, String taskId);

        /**
         * Same as postForm but with two leading strings instead of one.
         */
        Observable<BaseResponse>
        postFormExtended(String s1, String s2, String action, String taskId);
    }
}
