package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.mvp.bean.promise.PromiseDetailBean;
import com.renvanix.teamofc.mvp.bean.promise.TeamPromiseBean;
import com.renvanix.teamofc.mvp.bean.promise.UserPromiseBean;
import com.renvanix.teamofc.mvp.widget.AutoHeightViewPager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * Lists who read (type 1) or did not read (any other type) a promise, split into individuals and
 * teams.
 */
@SuppressLint("ValidFragment")
public class ReadInfoFragment extends BaseSupportFragment {

    @BindView(R2.id.cb_info_list)
    CheckBox cbInfo;
    @BindView(R2.id.rec_person)
    RecyclerView recPerson;
    @BindView(R2.id.rec_team)
    RecyclerView recTeam;

    @BindView(R2.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R2.id.ll_team)
    LinearLayout llTeams;

    PromiseDetailBean detailBean;
    private int type;
    AutoHeightViewPager viewPager;

    /**
     * type and the detail bean go into the arguments. The pager goes only to the constructor
     * field.
     */
    public static ReadInfoFragment newInstance(int type, PromiseDetailBean detailBean,AutoHeightViewPager viewPager) {

        Bundle args = new Bundle();
        ReadInfoFragment fragment = new ReadInfoFragment(viewPager);

        args.putInt("type", type);
        args.putSerializable("bean", detailBean);
        fragment.setArguments(args);
        return fragment;
    }
    public ReadInfoFragment() {
    }

    @SuppressLint("ValidFragment")
    public ReadInfoFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // type is read here, before initData, which depends on it.
        type = getArguments().getInt("type", 0);
        View v = inflater.inflate(R.layout.controller_promise_list,container, false);
        // Maps type to a pager index: type 1 to page 0, type 2 to page 1.
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        if (viewPager != null) {
            viewPager.setViewForPosition(v,type - 1);
        }
        return v;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        detailBean = (PromiseDetailBean) getArguments().getSerializable("bean");
        // Individuals are shown two per row, teams one per row.
        recPerson.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recTeam.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, these lists take no part in nested scrolling inside their
        // parent.
        recPerson.setNestedScrollingEnabled(false);
        recTeam.setNestedScrollingEnabled(false);
        if (type == 1) {
            // A null or empty list hides its whole section instead of showing an empty list.
            if (detailBean.getReadSingle() == null || detailBean.getReadSingle().size() == 0) {
                llPersonal.setVisibility(View.GONE);
            } else {
                UserWatchAdapter adapter = new UserWatchAdapter(R.layout.adapter_personal_watch_info, detailBean.getReadSingle());
                recPerson.setAdapter(adapter);
            }
            if (detailBean.getReadTeam() == null || detailBean.getReadTeam().size() == 0) {
                llTeams.setVisibility(View.GONE);
            } else {
                TeamWatchAdapter adapter = new TeamWatchAdapter(R.layout.adapter_team_watch_info, detailBean.getReadTeam());
                recTeam.setAdapter(adapter);
            }
        } else {
            if (detailBean.getUnreadSingle() == null || detailBean.getUnreadSingle().size() == 0) {
                llPersonal.setVisibility(View.GONE);
            } else {
                UserWatchAdapter adapter = new UserWatchAdapter(R.layout.adapter_personal_watch_info, detailBean.getUnreadSingle());
                recPerson.setAdapter(adapter);
            }
            if (detailBean.getUnreadTeam() == null || detailBean.getUnreadTeam().size() == 0) {
                llTeams.setVisibility(View.GONE);
            } else {
                TeamWatchAdapter adapter = new TeamWatchAdapter(R.layout.adapter_team_watch_info, detailBean.getUnreadTeam());
                recTeam.setAdapter(adapter);
            }
        }
        // The header count covers individuals only, e.g. 3 entries give "3人" followed by the
        // read_ed text. With a null list, the layout's text stays.
        if (type == 1) {
            if (detailBean.getReadSingle() != null) {
                cbInfo.setText(detailBean.getReadSingle().size() + "人" + getResources().getString(R.string.read_ed));
            }
        } else {
            if (detailBean.getUnreadSingle() != null) {
                cbInfo.setText(detailBean.getUnreadSingle().size() + "人" + getResources().getString(R.string.un_read));
            }
        }
        // Only the individuals grid follows this checkbox; the team list is unaffected. Before the
        // first change, visibility is whatever the layout sets.
        cbInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    recPerson.setVisibility(View.VISIBLE);
                } else {
                    recPerson.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Row for one person: name, avatar with a placeholder, and a tv_type state.
     */
    private class UserWatchAdapter extends BaseRecyAdapter<UserPromiseBean> {
        public UserWatchAdapter(int layoutResId, List<UserPromiseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserPromiseBean item) {
            helper.setText(R.id.tv_name, item.getsRealName());
            ImageLoader2.with(getActivity())
                    .load(item.getsAvatar())
                    .placeholder(R.drawable.ioc_client_head_men)
                    .build()
                    .into(helper.getView(R.id.iv_header));
            // Attendance value 2 passes true for tv_type; any other value passes false.
            if(item.getiUserAttendance()==2){
                helper.setGone( R.id.tv_type, true);
            }else{
                helper.setGone( R.id.tv_type, false);
            }

        }
    }

    /**
     * Row for one team holding its own grid of members with a collapsible state.
     */
    private class TeamWatchAdapter extends BaseRecyAdapter<TeamPromiseBean> {
        public TeamWatchAdapter(int layoutResId, List<TeamPromiseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TeamPromiseBean item) {
            // This recPerson is the row's own grid and shadows the fragment's field.
            RecyclerView recPerson = helper.getView(R.id.rec_person);
            // Rows are recycled, so the layout manager and adapter are rebuilt on every bind for
            // the current team's members.
            recPerson.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            UserWatchAdapter adapter = new UserWatchAdapter(R.layout.adapter_personal_watch_info, item.getList());
            recPerson.setAdapter(adapter);
            recPerson.setNestedScrollingEnabled(false);
            helper.setText(R.id.tv_team_name, item.getsTeamName());
            // Visibility is restored from item.isShow(), so a row's expanded state survives
            // recycling.
            if (item.isShow()) {
                recPerson.setVisibility(View.VISIBLE);
            } else {
                recPerson.setVisibility(View.GONE);
            }
            // Uses the fragment's type, so every team row matches the page's read or unread label.
            if (type == 1) {
                helper.setText(R.id.cb_info, item.getList().size() + "人" + getResources().getString(R.string.read_ed));
            } else {
                helper.setText(R.id.cb_info, item.getList().size() + "人" + getResources().getString(R.string.un_read));
            }
            CheckBox cb = helper.getView(R.id.cb_info);
            // The listener is replaced on each bind, so it always updates the currently bound item
            // and grid.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        recPerson.setVisibility(View.VISIBLE);
                        item.setShow(true);
                    } else {
                        recPerson.setVisibility(View.GONE);
                        item.setShow(false);
                    }
                }
            });
        }
    }
}
