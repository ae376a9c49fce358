/*
 * Declares the model side of an MVP contract: a single call that fetches an upload token for a
 * given uriId.
 */
package com.renvanix.common.utils.fetch;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface FetchUploadContract {

    interface Model extends IModel {

        Observable<BaseResponse<FetchUploadTokenBean>> fetchUploadToken(String uriId);

    }
}
