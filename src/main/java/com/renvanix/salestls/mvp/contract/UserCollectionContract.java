/*
 * Declares a fetch of the user's collection list and an update call, with a View that extends
 * ErrorView.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.salestls.mvp.bean.UserCollectionListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface UserCollectionContract {
    interface View extends ErrorView {
        void showUserCollectionList(List<UserCollectionListBean> list);
        /**
         * Takes an int action code, because updateUserCollection returns an untyped BaseResponse.
         */
        void showCollectionStatus(int action);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<UserCollectionListBean>>> fetchUserCollectionList();
        /**
         * Takes an id, remarks and delete ids in one call, all as strings.
         */
        Observable<BaseResponse> updateUserCollection(String id, String remarks, String deleteIds);
    }
}
