/*
 * Requests the cloud file listing for a parent id and a filter type; the View gets the resulting
 * list through showCloudFileListResult, and gets failures through showError as a raw Throwable.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 团队云盘文件列表
 */

public interface CloudFileListContract {

    interface View extends IView {

        void showCloudFileListResult(List<CloudFileInfoBean> cloudFileInfoBeans);

        void showError(Throwable e);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<CloudFileInfoBean>>> getCloudFileListPage(String iParentId, String iFilterType);

    }
}
