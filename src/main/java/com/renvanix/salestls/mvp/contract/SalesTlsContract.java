/*
 * Declares a model fetch with no arguments that returns a list of SalesTlsBean, and a view method
 * that takes that same list.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SalesTlsContract {
    interface View extends IView {
        void showSalesTlsList(List<SalesTlsBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<SalesTlsBean>>> fetchSalesTlsList();
    }
}
