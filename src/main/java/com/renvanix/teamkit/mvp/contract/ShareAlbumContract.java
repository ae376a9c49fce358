/*
 * Defines the model calls for a shared album: delete one album, add files under a title, or update
 * an album's title, pictures and files. Each call returns an untyped BaseResponse, and the view
 * interface declares nothing of its own.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface ShareAlbumContract {
    interface AlbumView extends IView {

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface AlbumModel extends IModel {
        Observable<BaseResponse> deleteAlbum(@Field("iAlbumId") String pictureId);

        /**
         * File ids arrive as one string, not a list.
         */
        Observable<BaseResponse> addAlbumFiles(@Field("sTitle") String albumTitle
                , @Field("fileIds") String picId);

        /**
         * The update sends the album id, the title, picture ids and file ids as four separate form
         * fields.
         */
        Observable<BaseResponse> updateAlbum(@Field("iAlbumId") String albumId
                , @Field("sTitle") String albumTitle
                , @Field("picIds") String picIds
                , @Field("fileIds") String fileIds);
    }
}
