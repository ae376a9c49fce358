/*
 * Defines course search: the Model queries by source, company id, arrange-time sort and type, and
 * the View receives the results together with the same source and type.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.wosheng.SearchCourseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseSearchContract {
    interface View extends IView {

        void showCourseSearch(String source, int type, List<SearchCourseBean> listBeans);

        /**
         * Page and count arrive as boxed Integer values, so either may be null.
         */
        void showCoursePage(Integer page);

        void showCourseCount(Integer count);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<SearchCourseBean>>> requestCourseSearch(
                String source,
                String iCompanyId,
                String arrangeTimeSort,
                int type
        );
    }
}
