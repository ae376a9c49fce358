/*
 * Loads a paged, searchable list of team applications into a shared list that backs the injected
 * adapter, and accepts or rejects single applications. Paging is keyed by lastApplyId: a refresh
 * resets it to 1 and clears the list, and each response moves it to the applyId of the last
 * returned item for the next load. The applies list and the adapter are both injected, so the
 * presenter changes the data itself and tells the adapter which range changed. setApplyStatus
 * removes an entry from that same list once the server accepts the decision.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.contract.TeamApplyContract;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TeamApplyPresenter extends BasePresenter<TeamApplyContract.Model, TeamApplyContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    TeamApplyAdapter adapter;
    @Inject
    List<TeamApplyBean> applies;

    /**
     * Cursor sent with each request: 1 on a fresh load, otherwise the numeric applyId of the last
     * item received.
     */
    private int lastApplyId = 1;
    /**
     * Size of applies before the latest page was appended, used as the start index for the adapter
     * insert.
     */
    private int previousSize;
    private boolean firstLoad = true;

    @Inject
    public TeamApplyPresenter(TeamApplyContract.Model model, TeamApplyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取申请列表
     */
    public void loadTeamApplies(boolean isRefresh, String searchWord) {

        // Only a refresh rewinds the cursor; loading more reuses the value left by the previous
        // response.
        if (isRefresh) {
            lastApplyId = 1;
        }

        if (isRefresh && firstLoad) {
            firstLoad = false;
        }

        // The request runs on io with up to 3 retries 2 seconds apart. The later subscribeOn makes
        // the doOnSubscribe callback run on the main thread, and observeOn delivers results there
        // too. The lifecycle binding disposes the stream with the view, which also fires
        // doFinally.
        mModel.requestTeamApplies(searchWord, lastApplyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // A refresh shows the full loading indicator; loading more calls
                    // resetTeamApplies instead.
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.resetTeamApplies();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the indicator started
                    // for this mode is ended in every case.
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.onTeamApplyDone();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<List<TeamApplyBean>>) value);
                    }

                    public void handleResponse(BaseResponse<List<TeamApplyBean>> baseResponse) {
                        List<TeamApplyBean> tmp = baseResponse.getData();
                        // An empty page leaves the cursor unchanged. applyId has to be a decimal
                        // integer string for parseInt to succeed.
                        if (tmp.size() > 0) {
                            lastApplyId = Integer.parseInt(tmp.get(tmp.size() - 1).getApplyId());
                        }

                        // The list is cleared only when the response arrives, so the old rows stay
                        // visible while a refresh is in flight.
                        if (isRefresh) {
                            applies.clear();
                        }

                        // Example: with 20 rows shown and a next page of 10, previousSize is 20
                        // and rows 20 to 29 are reported as inserted; a refresh redraws everything
                        // instead.
                        previousSize = applies.size();
                        applies.addAll(tmp);

                        if (isRefresh) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(previousSize, tmp.size());
                        }
                    }
                });
    }

    public void setApplyStatus(TeamApplyBean bean, boolean accepted) {

        // Gets the Retrofit service and the error handler from the host activity's app component
        // rather than through the model. It sends the bean's userId as an int, with 1 for accept
        // and 0 for reject.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getHostActivity())
                .repositoryManager()
                .obtainRetrofitService(TeamApiService.TeamStructService.class)
                .handleApply(Integer.parseInt(bean.getUserId()), accepted ? 1 : 0)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).rxErrorHandler()) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse) value);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            // List.remove matches by equals, so the bean passed in must equal an
                            // element of applies for the row to go away; a non-success response
                            // leaves the list unchanged.
                            applies.remove(bean);
                            adapter.notifyDataSetChanged();
                        }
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
