/*
 * Declares one paged, month-filtered fetch that returns a single CommissionMainListBean. The view
 * receives that bean together with a message string.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.CommissionMainListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 我的佣金
 */
public interface CommissionMainContract {
    interface Model extends IModel {
        Observable<BaseResponse<CommissionMainListBean>> fetchCommissionMain(String month, int page);
    }

    interface View extends IView {
        void showCommissionMain(CommissionMainListBean data, String msg);
    }
}
