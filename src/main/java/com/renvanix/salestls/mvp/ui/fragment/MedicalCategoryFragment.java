/*
 * Shows a horizontal row of main-type tags above a vertical list of category items. Tapping a tag
 * marks it selected and asks the presenter for that type's categories under the fixed cateId. The
 * presenter answers through showMedicalCategories, which refills the shared categories list in
 * place. On a network failure with nothing shown, it answers through showError, which shows a
 * failure placeholder. Tapping an item or one of its child views opens the detail route with that
 * item's iMedicalId. onLazyInitView reads mainTypes and cateId, so initData must have run before
 * it.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.di.component.DaggerMedicalCategoryComponent;
import com.renvanix.salestls.mvp.bean.MedicalCategoryBean;
import com.renvanix.salestls.mvp.bean.MedicalMainTypeBean;
import com.renvanix.salestls.mvp.contract.MedicalCategoryContract;
import com.renvanix.salestls.mvp.presenter.MedicalCategoryPresenter;
import com.renvanix.salestls.mvp.ui.adapter.MedicalCategoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * 健康关怀 医卫详情 内容列表
 */
public class MedicalCategoryFragment extends BaseSupportFragment<MedicalCategoryPresenter> implements MedicalCategoryContract.View{


    @BindView(R.id.flow_label)
    RecyclerView flowLabel;
    @BindView(R.id.rec)
    RecyclerView rec;
    private List<MedicalCategoryBean> categories;
    private MedicalCategoryAdapter categoryAdapter;
    private int selectedIndex;
    private MedicalTagAdapter tagAdapter;
    private List<MedicalMainTypeBean> mainTypes;
    View emptyView;
    private View errorView;
    private String cateId;
    private int page = 1;


    /**
     * mainTypes is cast to Serializable, so the caller must pass a serializable list
     * implementation such as ArrayList, or the cast throws ClassCastException. The two keys must
     * match the ones read in initData.
     */
    public static MedicalCategoryFragment newInstance(List<MedicalMainTypeBean> mainTypes,String cateId) {
        MedicalCategoryFragment fragment = new MedicalCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MedicalMainType",(Serializable) mainTypes);
        bundle.putString("iCateId",cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerMedicalCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_category, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads back the keys written by newInstance. A fragment created without arguments makes
        // getArguments() return null and this line throw.
        mainTypes = (List<MedicalMainTypeBean>) getArguments().getSerializable("MedicalMainType");
        cateId = getArguments().getString("iCateId");
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initFlowLabel();
        initRecycler();

        // A Java assert only checks when assertions are enabled. Otherwise a null presenter
        // surfaces as a NullPointerException on the next line.
        assert mPresenter != null;
        // The first load uses the first main type, matching selectedIndex's initial 0. mainTypes
        // must be non-empty, or get(0) throws IndexOutOfBoundsException.
        mPresenter.loadCategories(cateId,mainTypes.get(0).getId());
    }

    private void initFlowLabel() {

        categories = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        flowLabel.setLayoutManager(llm);
        // The tag adapter reads the same mainTypes list. Its convert checks a row only when
        // selectedIndex equals that row's position.
        tagAdapter = new MedicalTagAdapter(R.layout.tag_item_medical_category, mainTypes);
        flowLabel.setAdapter(tagAdapter);
        flowLabel.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (mainTypes != null) {
                    selectedIndex = i;
                    // Rebinding every tag unchecks the previously selected box and checks the new
                    // one. Example: tapping index 2 sets selectedIndex to 2, rebinds so only row 2
                    // is checked, then loads categories for mainTypes.get(2).getId().
                    tagAdapter.notifyDataSetChanged();

                    assert mPresenter != null;
                    mPresenter.loadCategories(cateId,mainTypes.get(i).getId());
                }
            }
        });
    }

    private void initRecycler() {
        categories = new ArrayList<>();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rec.setLayoutManager(llm);
        // The adapter holds this exact categories list. showMedicalCategories therefore clears and
        // refills it rather than assigning a new list, which would leave the adapter showing the
        // old one.
        categoryAdapter = new MedicalCategoryAdapter(R.layout.item_medical_category,categories);
        rec.setAdapter(categoryAdapter);
        rec.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick( BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // The position i indexes categories directly. It must stay within the list the
                // adapter shows.
                ARouter.getInstance()
                        .build("/sales/medical/detatil")
                        .withString("iMedicalId", categories.get(i).getiMedicalId())
                        .navigation();
            }
        });
        // Child view clicks route exactly like whole-item taps, to the detail page for
        // categories.get(i).
        categoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ARouter.getInstance()
                        .build("/sales/medical/detatil")
                        .withString("iMedicalId", categories.get(i).getiMedicalId())
                        .navigation();
            }
        });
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
    public void showMedicalCategories(List<MedicalCategoryBean> beans) {
        // An empty result installs the no-data view before the list is cleared. The adapter then
        // shows that empty view instead of rows.
        if (beans.size()==0) {
            showPlaceholder(0);
        }
        categories.clear();
        categories.addAll(beans);
        categoryAdapter.notifyDataSetChanged();
    }
    /**
     * Type 0 creates the no-data view only once and reuses it afterward. Any other type builds a
     * fresh failure view with retry text on every call. Each call replaces the adapter's empty
     * view.
     */
    private void showPlaceholder(int type) {
        if (type==0) {
            if (emptyView==null) {
                emptyView = EmptyViewUtils.createErrorView(getActivity(), rec, R.drawable.default_cloud_search, getString(R.string.no_data),"");
                categoryAdapter.setEmptyView(emptyView);
            }
        } else {
            errorView = EmptyViewUtils.createErrorView(getActivity(), rec, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed),getString(R.string.retry));
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            categoryAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Only connection-level failures (unknown host, refused connection, timeout) reach the
        // placeholder. Even those show it only when no categories are displayed, so a failed
        // reload keeps existing rows on screen. Other throwables change nothing here.
        if (e instanceof UnknownHostException || //网络未连接
                e instanceof ConnectException || //连接错误
                e instanceof SocketTimeoutException) {//连接超时
            if (categories.size()==0) {
                showPlaceholder(1);
            }
        }
    }


    /**
     * Inner (non-static) so convert can read the fragment's selectedIndex field.
     */
    class MedicalTagAdapter extends BaseRecyAdapter<MedicalMainTypeBean> {

        public MedicalTagAdapter(int layoutResId, List<MedicalMainTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicalMainTypeBean item) {

            CheckBox checkBox = helper.getView(R.id.tv_tag);
            helper.setText(R.id.tv_tag, item.getMedicalName());

            // Every bind sets the box explicitly, checked or unchecked. Recycled rows therefore
            // never keep a stale checked state.
            if (selectedIndex == helper.getAdapterPosition()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
    }
}
