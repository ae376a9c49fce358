/*
 * Declares profile loading by phone and zone number, company and position lookups, and an info
 * submission. The model also inherits the upload methods of FetchUploadContract.Model.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description: 个人资料
 */
public interface UserInfoContract {
    interface Model extends FetchUploadContract.Model {

        Observable<BaseResponse<List<CompanyListBean>>> fetchCompanies();

        /**
         * This returns UserBean, but the view's showUserInfo takes UserInfoBean, so whatever sits
         * between them must derive one from the other.
         */
        Observable<BaseResponse<UserBean>> fetchUserProfile(String phone, String zoneNum);

        Observable<BaseResponse> submitAuth(String info);

        Observable<BaseResponse<List<PositionListBean>>> fetchPositions(String id);
    }

    interface View extends IView {
        void showUserInfo(UserInfoBean data);

        void onImageUploaded(String msg);

        void showCompanies(List<CompanyListBean> data);

        void showPositions(List<PositionListBean> data);
    }
}
