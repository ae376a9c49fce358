/*
 * Shows a course's section catalog and reports which section should play. newInstance stores the
 * section list, media type and purchase flag in arguments. initData reads them back, marks the
 * sections bought when the flag is "1", and sets the last section's height flag before the
 * RecyclerView is built over the shared sections list. Tapping a section's container makes it the
 * only playing section and posts a GetVideoEvent on the default EventBus. updateSections later
 * swaps in a new list with every section marked bought.
 */
package com.example.training.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.training.R;
import com.example.training.mvp.bean.TrainingCourseDetailBean;
import com.example.training.mvp.event.GetVideoEvent;
import com.example.training.mvp.ui.adapter.CourseCatalogItemAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 课程目录界面
 */
public class TrainingCourseCatalogFragment extends BaseFragment {
    
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private CourseCatalogItemAdapter adapter;
    /**
     * Holds the purchase flag as text; only "1" counts as bought.
     */
    private String isBuy;

    /**
     * The adapter holds this exact list, so later changes mutate it in place and then notify the
     * adapter.
     */
    private ArrayList<TrainingCourseDetailBean.SectionBean> sections = new ArrayList<>();

    private String mediaType;

    /**
     * The list must be Serializable to be stored, and should be an ArrayList because initData
     * casts it back to one.
     */
    public static TrainingCourseCatalogFragment newInstance(List<TrainingCourseDetailBean.SectionBean> bean,String mediaType,int isBuy){
        TrainingCourseCatalogFragment instance = new TrainingCourseCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) bean);
        bundle.putString("mediaType",mediaType);
        // The int flag is stored as text, so 1 becomes "1" for the string comparison in initData.
        bundle.putString("isBuy",String.valueOf(isBuy));
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training_course_catalog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<TrainingCourseDetailBean.SectionBean> sectionList = (ArrayList<TrainingCourseDetailBean.SectionBean>) getArguments().getSerializable("bean");
        mediaType = getArguments().getString("mediaType");
        isBuy = getArguments().getString("isBuy");
        // A null list leaves sections empty; an empty list skips the flag edits but still builds
        // an empty catalog.
        if (sectionList!=null){
            if (sectionList.size()>0){
                // With 3 sections and flag "1", all three get isBuy 1 and section 2 gets needHeigh
                // false; with any other flag only section 2 is changed, to needHeigh true.
                if (isBuy.equals("1")){
                    for (int i=0;i<sectionList.size();i++){
                        sectionList.get(i).setIsBuy(1);
                    }
                    sectionList.get(sectionList.size()-1).setNeedHeigh(false);
                }else {
                    sectionList.get(sectionList.size()-1).setNeedHeigh(true);
                }
            }
            sections.addAll(sectionList);
        }
        // Runs after sections is filled so the adapter starts with the complete list.
        initRecyclerView();

    }

    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Fixed size and disabled nested scrolling let this list scroll as part of its parent
        // container.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseCatalogItemAdapter(R.layout.item_course_catalog_new, sections);
        // Child clicks arrive only for views the adapter registers as clickable; this handler
        // reacts only to the row container.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_container){
                    List<TrainingCourseDetailBean.SectionBean> dataList = TrainingCourseCatalogFragment.this.adapter.getData();
                    // Tapping the section that is already playing does nothing, so no duplicate
                    // event is posted.
                    if (dataList.get(position).isPlaying()){
                        return;//已在播放则不处理
                    }

                    // Leaves exactly one playing row: tapping position 2 of 4 sets index 2 true
                    // and indexes 0, 1 and 3 false.
                    for (int i=0;i<dataList.size();i++){
                        if (i==position){
                            dataList.get(i).setPlaying(true);//如果播放positon则设置为播放状态
                        }else {
                            dataList.get(i).setPlaying(false);
                        }
                    }

                    // A full refresh is used because both the old and new playing rows change.
                    TrainingCourseCatalogFragment.this.adapter.notifyDataSetChanged();

                    // The event carries the tapped section's section id, media id and name for
                    // whichever subscriber loads the video.
                    EventBus.getDefault().post(new GetVideoEvent(TrainingCourseCatalogFragment.this.adapter.getData().get(position).getISectionId(),
                            TrainingCourseCatalogFragment.this.adapter.getData().get(position).getiMediaId(),
                            TrainingCourseCatalogFragment.this.adapter.getData().get(position).getSName()));

                }
            }
        });
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * The argument is cast without a check and must be a list of SectionBean. The adapter must
     * already exist, so this may only run after initRecyclerView. The field list is cleared and
     * refilled rather than replaced, so the adapter keeps its reference.
     */
    public void updateSections(@Nullable Object sections){
        List<TrainingCourseDetailBean.SectionBean> secs = (List<TrainingCourseDetailBean.SectionBean>) sections;
        for (int i=0;i<secs.size();i++){
            secs.get(i).setIsBuy(1);
        }
        this.sections.clear();
        this.sections.addAll(secs);
        adapter.notifyDataSetChanged();
    }

}
