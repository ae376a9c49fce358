package com.renvanix.common.constant;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Server calls made from several screens without a presenter of their own.
 */
public class CommonHttpUtils {

    /** Tells the server that the user made or shared something of this kind (poster, medical ...) from the item with this id. */
    public static void postFoundationReport(Context context, String type, String id, int iType) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommentService.class)
                .postFoundationReport(type, id, iType)
                .compose(RxTransformers.<BaseResponse>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
