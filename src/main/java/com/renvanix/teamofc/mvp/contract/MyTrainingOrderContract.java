/*
 * Declares a paged training-order list: the Model fetches one page of orders, and the View gets
 * the rows, page state and a total.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.wosheng.MyTrainingOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyTrainingOrderContract {

    interface View extends IView {
        void showOrders(String cmd, int append, List<MyTrainingOrderBean> list);

        void showPage(int append);

        void showTotal(int total);
    }

    interface Model extends IModel {

        /**
         * Arguments run userId, paySuccess, currentPage, cmd, pageSize; showOrders hands cmd and
         * an append flag back.
         */
        Observable<BaseResponse<List<MyTrainingOrderBean>>> fetchTrainingOrders(String userId, int paySuccess, int currentPage, String cmd, int pageSize);
    }
}
