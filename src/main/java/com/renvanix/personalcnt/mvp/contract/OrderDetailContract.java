/*
 * Declares an order-detail fetch keyed by an int type and a String id that returns OrderDetailBean
 * as a BaseResponse Observable. A view method shows that bean.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.OrderDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 购买详情
 */
public interface OrderDetailContract {
    interface Model extends IModel {
        Observable<BaseResponse<OrderDetailBean>> fetchOrderDetail(int type, String id);
    }

    interface View extends IView {
        void showOrderDetail(OrderDetailBean detailBean);
    }
}
