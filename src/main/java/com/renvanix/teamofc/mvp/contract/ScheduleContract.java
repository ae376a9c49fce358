/*
 * Backs the schedule screen: the Model creates, lists, searches over a RangeScheduleModel, reads,
 * updates and cancels schedules, and the View shows the list, search results and a range.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.param.CreateScheduleModel;
import com.renvanix.teamofc.mvp.api.param.RangeScheduleModel;
import com.renvanix.teamofc.mvp.bean.CreateScheduleBean;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.bean.ScheduleSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ScheduleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        void showScheduleList(List<ScheduleListBean> lists);

        void showSearchResults(List<ScheduleSearchBean> lists);

        /**
         * Takes e before s, both ints.
         */
        void showScheduleRange(int e, int s);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Returns a CreateScheduleBean, while detail, update and cancel return an untyped
         * BaseResponse.
         */
        Observable<BaseResponse<CreateScheduleBean>> createSchedule(CreateScheduleModel createScheduleModel);

        Observable<BaseResponse<List<ScheduleListBean>>> requestScheduleList(String text);

        /**
         * The int apply is passed alongside the range model.
         */
        Observable<BaseResponse<List<ScheduleSearchBean>>> requestSchedules(RangeScheduleModel model, int apply);

        Observable<BaseResponse> requestScheduleDetail(String text);

        Observable<BaseResponse> updateSchedule(ScheduleListBean bean);

        /**
         * teamId comes before Id.
         */
        Observable<BaseResponse> cancelSchedule(String teamId, String Id);
    }
}
