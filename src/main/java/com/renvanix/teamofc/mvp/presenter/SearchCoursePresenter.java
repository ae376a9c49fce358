/*
 * Runs a paged course search for the CourseSearchContract view and works out which page number the
 * view should treat as current after each outcome. searchCourses sends loadFlag, teamId, pageNum
 * and pageSize to the model; keyWord is not sent and only comes back to the view with the results.
 * Success is judged by isWoShengSuccess on the response status, and the success, failure and error
 * paths each report a page number to the view.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.wosheng.SearchCourseBean;
import com.renvanix.teamofc.mvp.contract.CourseSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchCoursePresenter extends BasePresenter<CourseSearchContract.Model, CourseSearchContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SearchCoursePresenter(CourseSearchContract.Model model, CourseSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Preconditions: pageNum must be decimal integer text, since every path parses it with
     * Integer.valueOf, and loadFlag must not be null, since equals is called on it.
     */
    public void searchCourses(String keyWord,String loadFlag,String teamId,String pageNum,int pageSize) {
        mModel.requestCourseSearch(loadFlag,teamId,pageNum,pageSize)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchCourseBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchCourseBean>> o) {
                        handleCourses(o);
                    }

                    // The page handed back is reset on a fresh load and stepped back when a load brought nothing
                    public void handleCourses(BaseResponse<List<SearchCourseBean>> listBaseResponse) {
                        if (listBaseResponse.isWoShengSuccess(listBaseResponse.getStatus())){
                            // Worked case: with loadFlag "1" and pageNum "3", non-empty data keeps
                            // page 3 and empty data gives 2; loadFlag "0" gives 1 whatever pageNum
                            // is.
                            Integer page = Integer.valueOf(pageNum);
                            if (loadFlag.equals("0")) {
                                page = 1;
                            } else if (listBaseResponse.getData().isEmpty()) {
                                page = page - 1;
                            }
                            mRootView.showCourseSearch(keyWord,page,listBaseResponse.getData());
                        }else {
                            // A failed response resets to page 1 unless loadFlag is "2", which
                            // steps back one, so pageNum "3" gives 2; the message is shown before
                            // the count.
                            Integer page = 1;
                            if (loadFlag.equals("2")) {
                                page = Integer.valueOf(pageNum) - 1;
                            }
                            mRootView.showMessage(listBaseResponse.getMsg());
                            mRootView.showCourseCount(page);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Here any flag other than "0" steps back one, so flag "1" with pageNum
                        // "1" gives 0, while the failed-response path above would give 1 for flag
                        // "1"; flag "0" gives 1.
                        Integer page = Integer.valueOf(pageNum);
                        if (loadFlag.equals("0")) {
                            page = 1;
                        } else {
                            page = page - 1;
                        }
                        mRootView.showCourseCount(page);
                    }
                });
    }

    /**
     * Runs the base cleanup, then drops the four references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
