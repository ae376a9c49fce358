/*
 * Defines a recommended course list: the Model fetches the courses with no arguments, and the View
 * receives the unwrapped list of RecommendedCourseListBean.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendedCourseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {


        void showRecommendedCourses(List<RecommendedCourseListBean> arrayList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Its bean comes from the common module, not this package's bean folder.
         */
        Observable<BaseResponse<List<RecommendedCourseListBean>>> requestRecommendedCourses();
    }
}
