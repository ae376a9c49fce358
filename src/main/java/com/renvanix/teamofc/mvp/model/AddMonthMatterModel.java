/*
 * Reads calendar categories and creates calendar matters through the calendar service.
 * getCalendarCategories forwards a string straight to getCategoriesList, and createCalendarMatter
 * turns an AddMatterCreateModel into a Gson-serialized JSON body, run through
 * FormatUtils.escapePercent, for createMatter.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.canlendar.AddMatterCreateModel;
import com.renvanix.teamofc.mvp.bean.canlendar.CategoriesListBean;
import com.renvanix.teamofc.mvp.contract.CalendarCategoryContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddMonthMatterModel extends BaseModel implements CalendarCategoryContract.Model {
    Gson gson;
    Application application;

    public AddMonthMatterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CategoriesListBean>>> getCalendarCategories(String obj) {
        // obj goes out unchanged as the only argument; the response wraps a list of
        // CategoriesListBean.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CalendarService.class).getCategoriesList(obj);
    }

    @Override
    public Observable<BaseResponse> createCalendarMatter(AddMatterCreateModel model) {
        // Throws NullPointerException if gson is null, as it is right after onDestroy has run.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CalendarService.class).createMatter(toJsonRequestBody(gson.toJson(model)));
    }


    /**
     * 转换为RequestBody
     */
    private RequestBody toJsonRequestBody(String jsonParam) {
        MediaType fileType = MediaType.parse("application/json; charset=utf-8");
        // The media type marks the body as UTF-8 JSON; escaping is applied before the string is
        // wrapped.
        jsonParam = FormatUtils.escapePercent(jsonParam);
        return RequestBody.create(fileType, jsonParam);
    }
}
