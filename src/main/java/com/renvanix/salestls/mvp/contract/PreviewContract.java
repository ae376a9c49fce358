/*
 * Declares model fetches of a preview and of its share link by id, each paired with a View method.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.salestls.mvp.bean.PreviewBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PreviewContract {
    interface View extends IView {
        void showPreview(PreviewBean previewBean);
        /**
         * Takes a plain String while fetchPreviewShareLink returns a ShareLinkBean, so the caller
         * must pull the link out of the bean first.
         */
        void showShareLink(String link);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PreviewBean>> fetchPreview(String id);
        Observable<BaseResponse<ShareLinkBean>> fetchPreviewShareLink(String id);
    }
}
