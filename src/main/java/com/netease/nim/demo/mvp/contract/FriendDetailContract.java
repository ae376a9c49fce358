package com.netease.nim.demo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CustomerDetailsBean;

import io.reactivex.Observable;

/**
 * 好友详情
 */
public interface FriendDetailContract {
    interface View extends IView {
        /** The friend's customer record; an empty bean when the friend is no customer yet. */
        void onSuccessData(CustomerDetailsBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CustomerDetailsBean>> getCustomerDetails(String relatedPhoneNumber);
    }
}
