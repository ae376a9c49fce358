/*
 * Checks a URL string whose parameter carries Retrofit's @Field key url, and reports one boolean
 * validity result through onUrlChecked.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface UrlCheckContract {

    interface View extends IView {

        void onUrlChecked(boolean isValid);
    }

    interface Model extends IModel {

        Observable<BaseResponse> checkUrlValidity(@Field("url") String urlLink);

    }
}
