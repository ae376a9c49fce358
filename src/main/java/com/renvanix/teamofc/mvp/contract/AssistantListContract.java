/*
 * Defines the assistant list screen: the Model fetches the whole list and removes one entry by
 * resourceId, and the View shows the list and, separately, a count.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.AssistantListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AssistantListContract {
    interface View extends IView {

        void showAssistantCount(int size);

        void showAssistantList(List<AssistantListBean> listBeans);
    }


    interface Model extends IModel {

        Observable<BaseResponse<List<AssistantListBean>>> requestAssistantList();

        /**
         * Returns an untyped BaseResponse with no bean parameter.
         */
        Observable<BaseResponse> removeAssistant(String resourceId);
    }
}
