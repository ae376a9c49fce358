/*
 * Defines the model calls for career entries: save and update take a whole CareerUserBean, and
 * delete takes only an id. All three return an untyped BaseResponse.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CareerContract {
    interface CareerView extends IView {

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface CareerModel extends IModel {
        Observable<BaseResponse> saveCareer(CareerUserBean careerUserBean);

        Observable<BaseResponse> deleteCareer(String id);

        Observable<BaseResponse> updateCareer(CareerUserBean careerUserBean);
    }
}
