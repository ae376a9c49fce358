/*
 * Dagger module for the team-apply screen: it keeps the TeamApplyContract.View given at
 * construction, binds TeamApplyModel as the contract's Model, and provides an empty TeamApplyBean
 * list plus a TeamApplyAdapter built on the list it receives.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.contract.TeamApplyContract;
import com.renvanix.teamofc.mvp.model.TeamApplyModel;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamApplyModule {

    private TeamApplyContract.View view;

    public TeamApplyModule(TeamApplyContract.View view) {
        this.view = view;
    }


    @Provides
    public TeamApplyContract.View getView() {
        return this.view;
    }



    @Provides
    public TeamApplyContract.Model providePresenter(TeamApplyModel model){
        return model;
    }

    /**
     * 构建adapter
     */
    @Provides
    public TeamApplyAdapter provideAdapter(List<TeamApplyBean> list) {
        // Uses the item_team_apply row layout and passes the injected list instance itself, not a
        // copy made here.
        return new TeamApplyAdapter(R.layout.item_team_apply, list);
    }

    /**
     * 构建数据源
     */
    @Provides
    public List<TeamApplyBean> provideList() {
        // A new empty list per call; nothing in this module fills it.
        return new ArrayList<>();
    }
}
