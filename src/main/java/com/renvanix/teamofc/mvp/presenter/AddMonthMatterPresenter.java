/*
 * Loads calendar categories and creates custom calendar matters. loadCategories fetches the
 * category list for a tag and hands it to the view. addMatter first checks the title, category,
 * description and date on the client, showing a toast and stopping at the first check that fails,
 * and only then sends the create request. A successful create shows a success toast, posts a
 * MatterChangeEvent on the default EventBus and closes the view.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.canlendar.AddMatterCreateModel;
import com.renvanix.teamofc.mvp.bean.canlendar.CategoriesListBean;
import com.renvanix.teamofc.mvp.contract.CalendarCategoryContract;
import com.renvanix.teamofc.mvp.event.MatterChangeEvent;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 *  增加月历事项
 */
public class AddMonthMatterPresenter extends BasePresenter<CalendarCategoryContract.Model,CalendarCategoryContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddMonthMatterPresenter(CalendarCategoryContract.Model model, CalendarCategoryContract.View rootView) {
        super(model, rootView);
    }

    public void loadCategories(String tag){
        mModel.getCalendarCategories(tag).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleCategories((BaseResponse) object);
                    }

                    // The cast to a list-typed response is unchecked. The model must put a List of
                    // CategoriesListBean in data for the view to receive it.
                    public void handleCategories(BaseResponse<List<CategoriesListBean>> data) {
                        if(data.isSuccess()) {
                            mRootView.showCalendarCategories(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 增加自定义日程
     */
    public void addMatter(AddMatterCreateModel model){
        //事项3~25个字
        String title = model.getsTitle();
        // The title must be non-empty and between 3 and 25 characters inclusive: a 2-character
        // title is rejected, 3 and 25 pass, and 26 is rejected. TextUtils.isEmpty runs first, so a
        // null title never reaches length().
        if(TextUtils.isEmpty(title) || (title.length() < 3 || title.length() >25)){
            ToastHelper.showToast(Utils.getApp().getString(R.string.input_item_title_tips));
            return;
        }
        //事项分类必填
        if(TextUtils.isEmpty(model.getiCateId())){
            ToastHelper.showToast(Utils.getApp().getString(R.string.please_select_the_item_type));
            return;
        }
        //描述必填
        if(TextUtils.isEmpty(model.getsContent())){
            ToastHelper.showToast(Utils.getApp().getString(R.string.please_enter_event_description));
            return;
        }
        //日期必填
        if(model.getDtDate()==0){
            ToastHelper.showToast(Utils.getApp().getString(R.string.please_select_the_date_of_the_event));
            return;
        }
        // The request is sent only after all four checks pass, so an invalid model never reaches
        // the server.
        mModel.createCalendarMatter(model).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }

                    public void handleResponse(BaseResponse data) {
                        if (data.isSuccess()){
                            ToastHelper.showSuccessToast(R.string.add_success);
                            // Listeners on the default EventBus receive 1 and the matter's date.
                            // The event is posted before the view is closed.
                            EventBus.getDefault().post(new MatterChangeEvent(1,model.getDtDate()));
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this cleanup, a later addMatter or loadCategories call passes a null appManager to
        // the loading-dialog transformer.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
