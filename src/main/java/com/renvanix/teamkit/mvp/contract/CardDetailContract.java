/*
 * Defines the MVP pair for a card detail screen with tag editing. The model loads a CardDetailBean
 * by a plain id or by a card id, and creates, renames or deletes tags. The view shows the detail,
 * a tag result as a type plus a message, and a tag count.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.teamkit.mvp.bean.CreateTagBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface CardDetailContract {
    interface CardDetailView extends IView {

        void showCardDetail(CardDetailBean tempCardDetailBean);

        void showTagResult(String type,String message);

        /**
         * 显示标签条数
         */
        void showTagCount(int tagCount);
    }

    interface CardDetailModel extends IModel {
        /**
         * Two lookups return the same bean: this one takes an unannotated id, while
         * getCardDetailByCardId marks its argument as the field iCardId.
         */
        Observable<BaseResponse<CardDetailBean>> getCardDetail(String id);

        /**
         * Creation takes a colour as well as a name and returns a CreateTagBean. Rename and delete
         * return only an untyped BaseResponse.
         */
        Observable<BaseResponse<CreateTagBean>> createCardTag(String tagName,String tagColor);
        Observable<BaseResponse<CardDetailBean>> getCardDetailByCardId(@Field("iCardId") String iCardId);

        /**
         * 修改标签
         * @param tagId 标签Id
         * @param tagName 标签名称
         */
        Observable<BaseResponse> updateCardTag(String tagId, String tagName);

        /**
         * 删除标签
         * @param cardId 名片Id
         * @param tagId 标签Id
         */
        Observable<BaseResponse> deleteCardTag(String cardId, String tagId);
    }
}
