/*
 * Defines the model calls for honor entries. Save and update take a whole HonorUserBean, and
 * delete takes only an id. All three return an untyped BaseResponse, and the view interface
 * declares nothing of its own.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;

public interface HonorContract {
    interface HonorView extends IView {

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface HonorModel extends IModel {
        Observable<BaseResponse> saveHonor(HonorUserBean honorUserBean);

        @FormUrlEncoded
        Observable<BaseResponse> deleteHonor(String id);

        Observable<BaseResponse> updateHonor(HonorUserBean honorUserBean);
    }

}
