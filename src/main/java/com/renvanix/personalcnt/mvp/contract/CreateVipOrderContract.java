/*
 * Declares a model call that creates a VIP order from an int id and returns CreateVipOrderBean in
 * a BaseResponse Observable. A view method shows that bean.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface CreateVipOrderContract {


    interface Model extends IModel {

        Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int orderId);
    }

    interface View extends IView {
        void showVipOrder(CreateVipOrderBean bean);
    }
}
