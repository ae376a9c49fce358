/*
 * Shows a horizontal strip of recommended courses. Tapping the title bar opens the training home,
 * and tapping a course opens its video details. setupFragmentComponent injects the presenter.
 * initData builds the adapter over this fragment's own courseList, then loadCourses asks the
 * presenter for data. The presenter answers through showRecommendedCourses, which refills that
 * same list in place and refreshes the adapter.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.CourseFragmentComponent;
import com.renvanix.teamofc.mvp.contract.RecommendedCourseContract;
import com.renvanix.teamofc.mvp.presenter.RecommendedCoursesPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐课程页
 */

public class RecommendedCoursesFragment extends BaseFragment<RecommendedCoursesPresenter> implements RecommendedCourseContract.View {
    @BindView(R2.id.rl_titleBar)
    RelativeLayout rlTitleBar;
    @BindView(R2.id.rec_recommended_courses)
    RecyclerView recRecommendedCourses;

    private RecommendedCoursesAdapter courseAdapter;
    /**
     * The adapter keeps a reference to this exact list. Updates must therefore change its contents
     * rather than assign a new list.
     */
    private List<RecommendedCourseListBean> courseList = new ArrayList<>();

    public static RecommendedCoursesFragment newInstance() {
        return new RecommendedCoursesFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view, so the presenter can call back into
        // it.
        CourseFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommended_courses, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rlTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/training/main/home").navigation();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recRecommendedCourses.setLayoutManager(linearLayoutManager);

        // The adapter has to exist before loadCourses, because the response refreshes it.
        courseAdapter = new RecommendedCoursesAdapter(R.layout.item_recommender_course, courseList);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with media type 1 do nothing when tapped. Every other item passes its
                // course id, as a string, to the details route.
                if (courseAdapter.getData().get(position).getMediaType() != 1) {
                    ARouter.getInstance().build("/training/video/details")
                            .withString("courseid", String.valueOf(courseAdapter.getData().get(position).getICourseId())).navigation();
                }
            }
        });
        recRecommendedCourses.setAdapter(courseAdapter);
        loadCourses();
    }

    private void loadCourses() {
        // Java assertions are off unless enabled, so a null presenter usually shows up as a
        // NullPointerException on the next line.
        assert mPresenter != null;
        mPresenter.fetchRecommendedCourses();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showRecommendedCourses(List<RecommendedCourseListBean> courseList) {
        // A null result keeps the current items. An empty list clears the strip.
        if (courseList != null) {
            this.courseList.clear();
            this.courseList.addAll(courseList);
            courseAdapter.notifyDataSetChanged();
        }
    }

    /*
 * 推荐课程Adapter
 * */
    private class RecommendedCoursesAdapter extends BaseRecyAdapter<RecommendedCourseListBean> {
        /**
         * One shared option set uses the default banner both while loading and on failure, and
         * crops the image to fill the view.
         */
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.bg_banner_default)
                .placeholder(R.drawable.bg_banner_default)
                .centerCrop();

        public RecommendedCoursesAdapter(int layoutResId, List<RecommendedCourseListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendedCourseListBean item) {
            helper.setText(R.id.tv_title, item.getSName());
            // The section count is placed inside fixed surrounding text.
            helper.setText(R.id.id_sectionCnt, "共" + item.getISectionCnt() + "期");
            // Without a cover URL, the default banner is set directly instead of starting a Glide
            // load.
            if (!TextUtils.isEmpty(item.getSCoverImg())) {
                Glide.with(mContext)
                        .load(item.getSCoverImg())
                        .apply(requestOptions)
                        .into((ImageView) helper.getView(R.id.riv_bg));
            } else {
                helper.setImageResource(R.id.riv_bg, R.drawable.bg_banner_default);
            }
        }
    }
}
