/*
 * The model offers three Observable fetches: a course detail by course id, an authorize token by
 * course id and duration, and a play URL by video id and token string. The view has one callback
 * per result, and the detail callback also takes an int code.
 */
package com.example.training.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.example.training.mvp.bean.AuthorizeTokenBean;
import com.example.training.mvp.bean.PlayUrlBean;
import com.example.training.mvp.bean.TrainingCourseDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TrainingDetailContract {
    interface TrainingDetailView extends IView{
        void showTrainingCourseDetail(TrainingCourseDetailBean trainingCourseDetailBean,int code);

        void showAuthorizeToken(AuthorizeTokenBean authorizeTokenBean);

        void showPlayUrl(PlayUrlBean playUrlBean);
    }

    interface TrainingDetailModel extends IModel{
        Observable<BaseResponse<TrainingCourseDetailBean>> getTrainingCourseDetail(int courseId);

        Observable<BaseResponse<AuthorizeTokenBean>> getAuthorizeToken(int courseId, int duration);

        Observable<BaseResponse<PlayUrlBean>> getPlayUrl(String videoId, String token);
    }
}
