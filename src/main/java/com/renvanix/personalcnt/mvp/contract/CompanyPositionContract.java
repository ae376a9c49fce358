/*
 * Declares the model and view for choosing a company and a position and for real-name verification
 * and submission. The model also inherits the upload methods of FetchUploadContract.Model. The
 * view has onImageUploaded, which takes a string.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyPositionContract {
    interface Model extends FetchUploadContract.Model {

        Observable<BaseResponse<List<CompanyListBean>>> fetchCompanies();

        /**
         * The untyped BaseResponse carries no payload type, so callers can only inspect the
         * response itself.
         */
        Observable<BaseResponse> submitAuth(String info);

        Observable<BaseResponse<RealNameAuthBean>> verifyRealName(String name, String idCard);

        Observable<BaseResponse<List<PositionListBean>>> fetchPositions(String id);
    }

    interface View extends IView {

        void showCompanies(List<CompanyListBean> data);

        void showRealName(RealNameAuthBean authBean);

        void onImageUploaded(String msg);

        void showPositions(List<PositionListBean> data);
    }
}
