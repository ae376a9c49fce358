/*
 * Network model for the customer notice list. It fetches one page of notices filtered by type and
 * header text, and deletes a notice by id, both through CustomerService. Page size and page number
 * arrive as strings and are passed on unchanged, so callers format them. Gson and Application are
 * field-injected and set to null in onDestroy.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.bean.CRMNoticeListBean;
import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/*
 * description: 实例化客户CMS实现类
 **/
public class CMSModel extends BaseModel implements NoticeListContract.Model {

    Gson mGson;
    Application mApplication;

    public CMSModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CRMNoticeListBean>>> getCRMNoticeList(String sType, String sHead, String nPageSize, String nPageNum) {
        // All four strings go to the service in the order type, head, page size, page number.
        // Swapping them still compiles because they share a type.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .getCRMNoticeList(sType,sHead,nPageSize,nPageNum);
    }

    @Override
    public Observable<BaseResponse> deleteNotice(String noticeId) {
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .deleteNotice(noticeId);
    }
}
