/*
 * Drives a product search screen and its filter bar through the injected model and view.
 * searchProducts runs a filtered query and hands the result back to the view together with the
 * caller's gotoMode. loadCompanies and loadInsuranceProducts form one chain that must run in that
 * order. The company list is fetched first and carried into the insurance request. The two filter
 * groups are built and shown only after both succeed. updateProductStatus submits an action and,
 * on success, announces the change on the EventBus and closes the view.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.contract.CompanyContract;
import com.renvanix.salestls.mvp.event.ProductNumChangeEvent;
import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.bean.FilterGroup;
import com.ccj.poptabview.bean.FilterTabBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ProductSearchPresenter extends BasePresenter<CompanyContract.Model, CompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Read only when searchProducts runs with gotoMode 1. A value of 1 picks
     * search_regist_progress_loding as the dialog text; any other value, including the default 0,
     * picks dialog_loading.
     */
    private int registrationMode;

    @Inject
    public ProductSearchPresenter(CompanyContract.Model model, CompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载搜索结果
     */
    public void searchProducts(String fid, String uid, String key,  final int gotoMode) {

        com.jess.arms.utils.LogUtils.debugInfo(TAG, String.format("fid=[%s],key=[%s]", uid, fid));

        // The view's loading state opened here is closed in onComplete; the error path calls
        // showError instead.
        mRootView.showLoading();

        // gotoMode 为 1 时显示带文字的加载框，文字取决于 registrationMode
        mModel.fetchFilteredProducts(uid, fid, key, gotoMode)
                .compose(gotoMode == 1 ? RxTransformers.applyLoadingDialogWithText(mRootView, mAppManager, registrationMode == 1 ?
                        mApplication.getString(R.string.search_regist_progress_loding) : mApplication.getString(R.string.dialog_loading)) :
                        RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ProductSearchBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ProductSearchBean> response) {
                handleSearchResult(response);
            }

            // A response with isSuccess false is not an Rx error, so the server's message is shown
            // through showMessage rather than showError.
            public void handleSearchResult(BaseResponse<ProductSearchBean> response) {
                if (response.isSuccess()) {
                    mRootView.showFilteredProductResult(response.getData(), gotoMode);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base call lets mErrorHandler process the throwable before the view is told.
                super.onError(t);
                mRootView.showError(t);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.hideLoading();
            }
        });

    }

    /**
     * First step of the filter chain. Only a successful company response goes on to
     * loadInsuranceProducts; a failed one shows the message and the insurance list is not
     * requested.
     */
    public void loadCompanies(){
        mModel.fetchCompanyList()
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CompanyListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CompanyListBean>> response) {
                        handleCompanyList(response);
                    }

                    public void handleCompanyList(BaseResponse<List<CompanyListBean>> response) {
                        if(response.isSuccess()){
                            loadInsuranceProducts(response.getData());
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Receives the companies from loadCompanies so both lists are at hand when the groups are
     * built. A null list would fail inside buildCompanyFilter at size().
     */
    public void loadInsuranceProducts(final List<CompanyListBean> companies) {
        mModel.fetchInsuranceList()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<InsuranceListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<InsuranceListBean>> response) {
                        handleInsuranceList(response);
                    }

                    public void handleInsuranceList(BaseResponse<List<InsuranceListBean>> response) {
                        if(response.isSuccess()){
                            // Closes the LoadingDialogHelper2 dialog before the filters are handed
                            // to the view.
                            LoadingDialogHelper2.dismissLoading();
                            // The first insurance entry's category name becomes the insurance
                            // group title. An empty list falls back to the all-insurance label.
                            String insuranceGroup = response.getData().isEmpty() ? mApplication.getString(R.string.all_insurance_product)
                                    : response.getData().get(0).getsCategoryName();
                            // The company group is titled with the all-companies label, and the
                            // insurance group takes the title computed above; both pass 1 and 1.
                            // For example, 3 companies and 2 insurance entries give groups of 4
                            // and 3 tabs.
                            mRootView.showInsuranceFilters(response.getData(), buildCompanyFilter(mApplication.getString(R.string.all_companies_product), 1, 1, companies),
                                    buildInsuranceFilter(insuranceGroup, 1, 1, response.getData()));
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the steps run as toast, then ProductNumChangeEvent on the default EventBus, then
     * killMyself. On failure the view stays open and shows the server message.
     */
    public void updateProductStatus(String orderId,String action) {
        mModel.submitCompanyAction(orderId,action)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        handleProductStatus(response);
                    }

                    public void handleProductStatus(BaseResponse response) {
                        if(response.isSuccess()){
                            ToastHelper.showToast("操作成功");
                            EventBus.getDefault().post(new ProductNumChangeEvent());
                            mRootView.killMyself();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Starts the tabs with an all-companies entry, then adds one tab per company in list order,
     * with getiCompanyId as id and getsCompanyName as label. An empty list yields only the leading
     * entry; tabss must not be null.
     */
    public FilterGroup buildCompanyFilter(String group, int group_type, int single, List<CompanyListBean> tabss) {
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name(group);
        filterGroup.setTab_group_type(group_type);
        filterGroup.setSingle_or_mutiply(single);
        List<BaseFilterTabBean> tabs = new ArrayList<>();
        FilterTabBean all = new FilterTabBean();
        all.setTab_id("");
        all.setTab_name(mApplication.getString(R.string.all_companies_product));
        tabs.add(all);
        for (int i = 0; i < tabss.size(); i++) {
            FilterTabBean entity = new FilterTabBean();
            entity.setTab_id(tabss.get(i).getiCompanyId());
            entity.setTab_name(tabss.get(i).getsCompanyName());
            tabs.add(entity);
        }
        filterGroup.setFilter_tab(tabs);

        return filterGroup;
    }

    /**
     * Same shape as buildCompanyFilter: a leading all-insurance entry, then one tab per entry
     * keyed by getiProductionId and labelled with getsCategoryName. Entries A and B give three
     * tabs.
     */
    public FilterGroup buildInsuranceFilter(String group, int group_type, int single, List<InsuranceListBean> tabss) {
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name(group);
        filterGroup.setTab_group_type(group_type);
        filterGroup.setSingle_or_mutiply(single);
        List<BaseFilterTabBean> tabs = new ArrayList<>();
        FilterTabBean all = new FilterTabBean();
        all.setTab_id("");
        all.setTab_name(mApplication.getString(R.string.all_insurance_product));
        tabs.add(all);
        for (int i = 0; i < tabss.size(); i++) {
            FilterTabBean entity = new FilterTabBean();
            entity.setTab_id(tabss.get(i).getiProductionId());
            entity.setTab_name(tabss.get(i).getsCategoryName());
            tabs.add(entity);
        }
        filterGroup.setFilter_tab(tabs);

        return filterGroup;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; the injected collaborators are then dropped so this presenter
        // keeps no reference to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
