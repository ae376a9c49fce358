/*
 * Lists a course's sections in a vertical RecyclerView and lets the user switch the section that
 * plays. newInstance packs the section list, media type and purchase flag into the arguments.
 * initData reads them back, sets purchase and height flags, copies the list into sections and
 * builds the adapter over that list. Tapping a section's container marks it as the only playing
 * one and posts a SwitchVideoEvent with its id, but only if the section is free or bought.
 * replaceSections and replaceSectionsAsBought refill sections in place and refresh the adapter, so
 * setupRecyclerView must have run first.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvanix.common.entity.event.SwitchVideoEvent;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.ui.adapter.CourseCatalogAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CourseCatalogItemFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private CourseCatalogAdapter adapter;
    /**
     * Handed to the adapter when it is built, so later updates clear and refill this same list and
     * then notify the adapter.
     */
    private ArrayList<SectionListBean> sections = new ArrayList<>();
    private String mediaType;
    private String isBuy;

    /**
     * The list is cast to Serializable for the Bundle. isBuy is stored as a string, so 1 becomes
     * "1".
     */
    public static CourseCatalogItemFragment newInstance(List<SectionListBean> list,String type,int isBuy) {
        CourseCatalogItemFragment fragment = new CourseCatalogItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", (Serializable) list);
        args.putString("mediaType",type);
        args.putString("isBuy",String.valueOf(isBuy));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_details_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<SectionListBean> list = (ArrayList<SectionListBean>) getArguments().getSerializable("bean");
        mediaType = getArguments().getString("mediaType");
        isBuy = getArguments().getString("isBuy");
        // For a non-empty list: when bought, every section is flagged as bought and the last one's
        // height flag is cleared; otherwise the last one's height flag is set. An empty list skips
        // both steps.
        if (!list.isEmpty()) {
            if (isBuy.equals("1")) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsBuy(1);
                }
                list.get(list.size() - 1).setNeedHeigh(false);
            } else {
                list.get(list.size() - 1).setNeedHeigh(true);
            }

        }
        sections.addAll(list);
        setupRecyclerView();
    }

    /**
     * 设置recyclerView
     */
    private void setupRecyclerView() {

        //垂直
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseCatalogAdapter(R.layout.item_course_catalog,sections);
        // 监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row container react, and a row that is already playing is
                // ignored.
                if (view.getId() == R.id.rl_container) {
                    List<SectionListBean> adatperBean = CourseCatalogItemFragment.this.adapter.getData();
                    Boolean isPlaying = adatperBean.get(position).isPlaying();
                    if (!isPlaying) {
                        // Free type 1 plays at once. Other sections play only when flagged as
                        // bought; if not, a toast reports a paid section. Tapping position 2 of 5
                        // sets playing to true on index 2 and to false on the other four.
                        if(adatperBean.get(position).getFreeType() == 1){
                            for (int i = 0; i < adatperBean.size(); i++) {
                                if (i == position) {
                                    adatperBean.get(i).setPlaying(true);
                                } else {
                                    adatperBean.get(i).setPlaying(false);
                                }
                            }
                            // Redraws all rows because up to two of them change state, then posts
                            // the id of the section to play.
                            CourseCatalogItemFragment.this.adapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new SwitchVideoEvent(CourseCatalogItemFragment.this.adapter.getData().get(position).getId()));
                        }else{
                            if (adatperBean.get(position).getIsBuy() == 1) {
                                for (int i = 0; i < adatperBean.size(); i++) {
                                    if (i == position) {
                                        adatperBean.get(i).setPlaying(true);
                                    } else {
                                        adatperBean.get(i).setPlaying(false);
                                    }
                                }
                                CourseCatalogItemFragment.this.adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new SwitchVideoEvent(CourseCatalogItemFragment.this.adapter.getData().get(position).getId()));
                            } else {
                                ToastHelper.showToast("此为付费章节");
                            }
                        }
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 已购买
     */
    public void replaceSectionsAsBought(@Nullable Object o) {
        // o must be a List of SectionListBean. Each entry is flagged as bought before being copied
        // into sections, so every row passes the purchase check on tap.
        List<SectionListBean> sectionListBeanList = (List<SectionListBean>) o;
        for (int i = 0; i < sectionListBeanList.size(); i++) {
            sectionListBeanList.get(i).setIsBuy(1);
        }
        sections.clear();
        sections.addAll(sectionListBeanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does the same swap without touching purchase flags, so entries keep whatever isBuy they
     * carry.
     */
    public void replaceSections(@Nullable Object o) {
        List<SectionListBean> sectionListBeanList = (List<SectionListBean>) o;
        sections.clear();
        sections.addAll(sectionListBeanList);
        adapter.notifyDataSetChanged();
    }

}
