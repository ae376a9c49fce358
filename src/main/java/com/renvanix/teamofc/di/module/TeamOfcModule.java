/*
 * Dagger module for the home screen: it keeps the HomeContract.View from its constructor, binds
 * TeamOfcModel as HomeContract.Model, and supplies empty menu and id lists plus the two adapters
 * built on them. The two List bindings differ only by element type, which is how Dagger tells them
 * apart.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;
import com.renvanix.teamofc.mvp.contract.HomeContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModel;
import com.renvanix.teamofc.mvp.ui.adapter.TOABannerAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamQAItemAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamOfcModule {

    /**
     * Besides getView, provideBannerAdapter reads it for the host activity, so it must be non-null
     * before a banner adapter is requested.
     */
    private HomeContract.View view;

    public TeamOfcModule(HomeContract.View view) {
        this.view = view;
    }


    @Provides
    public HomeContract.View getView() {
        return this.view;
    }



    @Provides
    public HomeContract.Model providePresenter(TeamOfcModel model){
        return model;
    }

    /**
     * 创建菜单列表
     */
    @Provides
    public List<TQAMenusBean> provideMenuList() {
        return new ArrayList<>();
    }

    /**
     * 创建banner图id列表
     */
    @Provides
    public List<Integer> provideIdList() {
        return new ArrayList<>();
    }

    /**
     * 构建菜单列表adapter
     */
    @Provides
    public BaseRecyAdapter provideQAItemAdapter(List<TQAMenusBean> list){
        // Typed as BaseRecyAdapter, so injection points must ask for BaseRecyAdapter to receive
        // this TeamQAItemAdapter; rows use item_image_text.
        return new TeamQAItemAdapter(R.layout.item_image_text, list);
    }

    /**
     * 构建banner图adapter
     */
    @Provides
    public TOABannerAdapter provideBannerAdapter(List<Integer> list){
        return new TOABannerAdapter(view.getHostActivity(), list);
    }

}
