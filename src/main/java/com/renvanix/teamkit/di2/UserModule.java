/*
 * Supplies the pieces of a permission screen. These are the view given at construction and a model
 * by contract type. It also builds RxPermissions and a grid layout manager from that view's
 * activity, plus an empty user list.
 */
package com.renvanix.teamkit.di2;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.renvanix.teamkit.mvp.contract.PermissionContract;
import com.renvanix.teamkit.mvp.model.UserModel;
import com.renvanix.teamkit.mvp.model.entity.GithubUser;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class UserModule {
    private PermissionContract.PermissionView view;


    public UserModule(PermissionContract.PermissionView view) {
        this.view = view;
    }

    PermissionContract.PermissionView getView() {
        return this.view;
    }

    PermissionContract.PermissionModel provideModel(UserModel model) {
        return model;
    }

    RxPermissions provideRxPermissions() {
        // Builds a new instance on each call, from the activity the view returns at that moment.
        return new RxPermissions(view.getActivity());
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // The 2 sets the grid to two columns.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    List<GithubUser> provideList() {
        // A new empty list on each call, so separate callers get separate lists.
        return new ArrayList<>();
    }

    // No adapter is supplied here.
    RecyclerView.Adapter provideAdapter(List<GithubUser> list) {
        return null;
    }


}
