/*
 * Backs the recruit detail screen: the Model fetches the detail and share info, runs an operation,
 * cancels, or submits an action, and the View shows detail or share info, resets, or reports an
 * action done.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecruitDetailBean;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface RecruitDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        void showRecruitDetail(RecruitDetailBean data);

        void resetRecruitDetail();

        void showSharedInfo(SharedBean data);

        /**
         * Separate from resetRecruitDetail; neither takes arguments.
         */
        void onRecruitActionDone();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<RecruitDetailBean>> requestRecruitDetail(String name);

        Observable<BaseResponse<SharedBean>> requestSharedInfo(String name);

        /**
         * Takes three strings in the order preferenceName, dTeamId, action; swapping them still
         * compiles.
         */
        Observable<BaseResponse> requestRecruitOperation(String preferenceName, String dTeamId, String action);

        Observable<BaseResponse> cancelRecruit(String teamId);

        Observable<BaseResponse> submitRecruitAction(@Field("action") String action, @Field("iCultureId") String dTeamId);
    }
}
