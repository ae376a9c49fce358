/*
 * Declares two model fetches that take no arguments, one for ExtractApplyBean and one for
 * ExtractSuccBean. Each is wrapped in a BaseResponse Observable, and the view has a matching
 * method for each bean.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.ExtractApplyBean;
import com.renvanix.personalcnt.mvp.bean.ExtractSuccBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 提现
 */
public interface ExtractContract {
    interface Model extends IModel {

        Observable<BaseResponse<ExtractApplyBean>> fetchApply();

        /**
         * Nothing in the signatures ties this call to fetchApply.
         */
        Observable<BaseResponse<ExtractSuccBean>> fetchSucc();
    }

    interface View extends IView {

        void showApply(ExtractApplyBean applyBean);

        void showSucc(ExtractSuccBean succBean);
    }
}
