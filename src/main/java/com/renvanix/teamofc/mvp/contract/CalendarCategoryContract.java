/*
 * Loads calendar categories filtered by an iType string, whose list goes to
 * showCalendarCategories, and creates a calendar matter from an AddMatterCreateModel.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.canlendar.AddMatterCreateModel;
import com.renvanix.teamofc.mvp.bean.canlendar.CategoriesListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface CalendarCategoryContract {

    interface View extends IView {

        void showCalendarCategories(List<CategoriesListBean> categories);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<CategoriesListBean>>> getCalendarCategories(@Field("iType") String iType);

        /**
         * Creation emits an untyped BaseResponse, and the View declares no callback for this
         * result.
         */
        Observable<BaseResponse> createCalendarMatter(AddMatterCreateModel createModel);

    }
}
