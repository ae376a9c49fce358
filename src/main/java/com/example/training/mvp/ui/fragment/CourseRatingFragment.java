/*
 * Shows a course-rating screen built from fixed sample data. Dagger injection runs first and
 * initView inflates the layout. initData then fills eight evaluation tags with counts and shows
 * them in a tag flow layout. It also builds a list of nine placeholder course rows under a header
 * and sets the rating bar to 4.5. The same evaluationList feeds both the tag layout and the
 * evaluation dialog opened from the add-evaluation button. The contract's view callbacks do
 * nothing visible; showMessage only null-checks its message.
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
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.widget.SimpleRatingBar.SimpleRatingBar;
import com.example.training.R;
import com.example.training.component.DaggerCourseRatingComponent;
import com.example.training.di.provider.CourseRatingModule;
import com.example.training.mvp.contract.CommonContract;
import com.example.training.mvp.bean.EvaluationInfoBean;
import com.example.training.mvp.presenter.CourseRatingPresenter;
import com.example.training.mvp.ui.adapter.AllCourseAdapter;
import com.example.training.mvp.ui.dialog.EvaluationDialog;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评价界面
 */
public class CourseRatingFragment extends BaseFragment<CourseRatingPresenter> implements CommonContract.CommonView {


    /**
     * Bound views are set by the view binding after inflation and nulled again on unbind, so they
     * are usable only between those two points.
     */
    @BindView(R.id.id_flowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add_evaluation)
    TextView tv_add_evaluation;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    /**
     * Shared by the tag adapter and each evaluation dialog; initData appends eight entries per
     * call, so a second call on the same instance would show every tag twice.
     */
    List<EvaluationInfoBean> evaluationList = new ArrayList<>();
    private AllCourseAdapter adapter;
    private EvaluationDialog evaluationDialog;
    private String courseTitle;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module given this fragment as
        // its view, then injects into this fragment; injected fields stay unset until inject(this)
        // returns.
        DaggerCourseRatingComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .courseRatingModule(new CourseRatingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_rating, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is kept only to be passed to the evaluation dialog.
        courseTitle = getArguments().getString("title");
        evaluationList.add(new EvaluationInfoBean("性价比高",12));
        evaluationList.add(new EvaluationInfoBean("课堂氛围好",61));
        evaluationList.add(new EvaluationInfoBean("体贴耐心",40));
        evaluationList.add(new EvaluationInfoBean("老师教育有方",23));
        evaluationList.add(new EvaluationInfoBean("学渣拯救者",100));
        evaluationList.add(new EvaluationInfoBean("学识渊博",5));
        evaluationList.add(new EvaluationInfoBean("干货满满",54));
        evaluationList.add(new EvaluationInfoBean("再接再厉",33));
        //tag标签
        TagAdapter tagAdapter = new TagAdapter<EvaluationInfoBean>(evaluationList) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluationInfoBean bean) {
                // Each tag inflates a new rounded text view with attachToRoot false, because the
                // flow layout adds the returned view itself.
                RoundTextView tv = (RoundTextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_evaluatioin_tag, parent, false);
                // Shows content, two spaces and the count in parentheses; a tag with count 12 ends
                // in "  (12)".
                tv.setText(bean.getContent()+"  (" +bean.getNum()+")");
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        //初始化列表
        initRecyclerView();
        //弹出评价对话框
        tv_add_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click from the current list and title, replacing
                // the previous reference in the field.
                evaluationDialog = new EvaluationDialog(getActivity(),evaluationList,courseTitle,"王小明");
                evaluationDialog.show();
            }
        });
        //评分
        ratingBar.setRating(4.5f);
    }


    /**
     * Filled only by initRecyclerView; the adapter is built over this same list.
     */
    private List<String> courseItems = new ArrayList<>();
    private void initRecyclerView(){
        // Appends nine rows whose text ends in 0 through 8.
        for (int i = 0 ; i < 9 ; i++){
            courseItems.add("这是我又好看又好听还实用的课程"+i);
        }
        // The header view is inflated without a parent because the adapter, not this code, places
        // it in the list.
        View heardView = LayoutInflater.from(getActivity()).inflate(R.layout.all_course_heard,null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AllCourseAdapter(R.layout.item_all_course,courseItems);

        // The header goes above the course rows, so adapter positions are offset by one from
        // courseItems indexes.
        adapter.addHeaderView(heardView);

        mRecyclerView.setAdapter(adapter);
    }


    /**
     * The loading and close callbacks are left empty, so presenter calls to them have no effect on
     * this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null, which Preconditions rejects by throwing; the message itself is
        // never displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }
}
