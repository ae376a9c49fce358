/*
 * Defines the MVP pair for submitting a form. The model inherits the upload calls of
 * FetchUploadContract.Model and adds a form submission. The view receives the result as a message
 * string.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface FormSubmitContract {
    public interface FormSubmitView extends IView {
        void showSubmitResult(String msg);
    }

    /**
     * Extends FetchContract.Model instead of IModel, so it inherits whatever that interface
     * declares.
     */
    public interface FormSubmitModel extends FetchUploadContract.Model {
        Observable<BaseResponse> submitForm (@FieldMap Map<String, Object> map);
    }
}
