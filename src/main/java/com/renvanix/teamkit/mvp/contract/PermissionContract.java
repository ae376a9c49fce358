/*
 * Defines the MVP pair for a screen that requests runtime permissions and loads a contact list.
 * The view exposes its Activity and an RxPermissions instance to the presenter and gets granted or
 * denied callbacks. The view also has start and end hooks for load-more.
 */
package com.renvanix.teamkit.mvp.contract;

import android.app.Activity;

import com.renvanix.teamkit.mvp.model.entity.GithubUser;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface PermissionContract {
    interface PermissionView extends IView {
        // 权限通过
        void onPermissionGranted();

        // 权限被拒绝
        void onPermissionDenied();

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();
    }

    interface PermissionModel extends IModel {
        /**
         * The model emits the list directly, without a BaseResponse wrapper, from a last queried
         * id and an update flag.
         */
        Observable<List<GithubUser>> getContactList(int lastIdQueried, boolean update);
    }
}
