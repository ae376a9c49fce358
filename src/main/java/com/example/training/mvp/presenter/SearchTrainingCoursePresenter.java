/*
 * Searches training courses by keyword and passes the results to the search view. searchCourses
 * subscribes at once, runs the stream through the loading transformer bound to the view, and
 * routes errors to the injected RxErrorHandler. The data of a successful response goes to
 * showSearchResult. An unsuccessful response, or an error, produces no view callback from this
 * subscriber. The injected fields have to be set before a search, and they are released in
 * onDestroy.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.example.training.mvp.bean.SearchTrainingCourseBean;
import com.example.training.mvp.contract.SearchCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 描    述：培训模块：搜索presenter
 * ================================================
 */
public class SearchTrainingCoursePresenter extends BasePresenter<SearchCourseContract.SearchCourseModel, SearchCourseContract.SearchCourseView> {
    /**
     * Package-private so SearchTrainingCoursePresenterMembersInjector can assign it from the same
     * package; it is read each time searchCourses builds a subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SearchTrainingCoursePresenter(SearchCourseContract.SearchCourseModel model, SearchCourseContract.SearchCourseView rootView) {
        super(model, rootView);
    }

    public void searchCourses(String keyword) {
        // The keyword goes to the model unchanged; this method does no null or empty check, so any
        // such handling must happen in the caller or the model.
        mModel.searchCourses(keyword)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchTrainingCourseBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchTrainingCourseBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<SearchTrainingCourseBean>> response) {
                        // A response that is not successful is dropped here: nothing reaches the
                        // view and no message is shown.
                        if (response.isSuccess()) {
                            mRootView.showSearchResult(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the superclass handling runs, so the view gets no error callback
                        // from this subscriber.
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after a normal finish, not after onError, and it adds
                        // nothing beyond the superclass behaviour.
                        super.onComplete();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
