/*
 * Defines the MVP pair for a certification list. The model lists, deletes, saves, fetches the
 * detail of and submits certifications. The view shows a string result and a loading state
 * carrying a boolean.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CertListContract {
    interface CertListView extends IView {
        void showCertResult(String value);
        void setCertLoading(boolean loadAll);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface CertListModel extends IModel {
        Observable<BaseResponse<List<MyCertListBean>>> getCertList();
        Observable<BaseResponse> deleteCert(String id);
        /**
         * Save takes a type, the upload info and a certification id, all as strings.
         */
        Observable<BaseResponse> saveCert(String type, String uploadInfo, String iCertificationId);
        /**
         * The detail comes back as an untyped BaseResponse, with no bean type at this level.
         */
        Observable<BaseResponse> getCertDetail(String id);
        Observable<BaseResponse> submitCert(String id);
    }
}
