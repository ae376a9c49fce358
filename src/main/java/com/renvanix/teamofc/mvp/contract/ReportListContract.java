/*
 * Backs a paged report list: the Model fetches reports from a GetReportParam and deletes from a
 * DelReportParam, and the View, an ErrorView rather than a plain IView, shows the list and the
 * current page.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.api.param.GetReportParam;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ReportListContract {
    interface View extends ErrorView {

        void showReportList(List<ReportListV5Bean> listV5Beans);

        void showReportPage(int page);
    }


    interface Model extends IModel {

        Observable<BaseResponse<List<ReportListV5Bean>>> requestReportList(GetReportParam param);

        Observable<BaseResponse> deleteReport(DelReportParam param);
    }
}
