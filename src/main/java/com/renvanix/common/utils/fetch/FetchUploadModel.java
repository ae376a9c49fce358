/*
 * Implements the upload-token model by obtaining the CommentService Retrofit interface from the
 * repository manager and delegating to its fetchUploadToken. The resulting Observable is returned
 * without subscribing, so the caller chooses when and where it runs.
 */
package com.renvanix.common.utils.fetch;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class FetchUploadModel extends BaseModel implements FetchUploadContract.Model {

    public FetchUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FetchUploadTokenBean>> fetchUploadToken(String uriId) {
        return mRepositoryManager.obtainRetrofitService(CommentService.class).fetchUploadToken(uriId);
    }
}
