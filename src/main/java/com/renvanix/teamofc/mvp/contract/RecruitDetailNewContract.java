/*
 * Backs the newer recruit detail screen: the Model fetches detail by type and resourceId, share
 * info, an applet QR code, and cancels by id, while the View shows the detail response, share info
 * with a type, a QR code URL string, or a reset.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecruitDetailNewBean;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.bean.recruit.AppletQRCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RecruitDetailNewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        void showRecruitDetailNew(BaseResponse<RecruitDetailNewBean> recruitDetailNewBeanBaseResponse);

        void showSharedInfoNew(SharedBean sharedBean, int type);

        /**
         * Takes a plain String, not the AppletQRCodeBean that requestAppletQRCode returns.
         */
        void showQRCodeUrl(String s);

        void resetRecruitDetailNew();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<RecruitDetailNewBean>> requestRecruitDetailNew(int type, String resourceId);

        Observable<BaseResponse<SharedBean>> requestSharedInfoNew(String id);

        Observable<BaseResponse<AppletQRCodeBean>> requestAppletQRCode(String id);

        Observable<BaseResponse> cancelRecruitNew(String Id);
    }
}
