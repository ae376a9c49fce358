/*
 * Shows the medical care items of one category in a two-column grid and opens a share screen for
 * the tapped item. initData reads the category id; onLazyInitView shows a loading dialog, builds
 * the grid and asks the presenter for the items. The presenter answers through
 * showMedicalCareData, and hideLoading closes the dialog. dataList is given to the adapter when
 * the adapter is built and is refilled in place before each notify.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.GridSpacingItemDecoration;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.MedicalCareComponent;
import com.renvanix.salestls.di.factory.MedicalCareItemModule;
import com.renvanix.salestls.mvp.bean.MedicalCareDataBean;
import com.renvanix.salestls.mvp.contract.MedicalCareDataContract;
import com.renvanix.salestls.mvp.presenter.MedicalCareItemPresenter;
import com.renvanix.salestls.mvp.ui.activity.medical.ShareMedicalCareActivity;
import com.renvanix.salestls.mvp.ui.adapter.MedicalCareItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 展业医疗详情
 */
public class MedicalCareItemFragment extends BaseSupportFragment<MedicalCareItemPresenter> implements MedicalCareDataContract.View{

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    private MedicalCareItemAdapter adapter;

    // 二级分类id
    private String cateId;
    /**
     * Passed to the adapter in initRecycler; showMedicalCareData clears and refills this same
     * list.
     */
    ArrayList<MedicalCareDataBean> dataList = new ArrayList<>();

    /**
     * Stores the id under the key initData reads; getArguments() is non-null there only for
     * fragments made here.
     */
    public static MedicalCareItemFragment newInstance(String cateId) {
        MedicalCareItemFragment fragment = new MedicalCareItemFragment();
        Bundle args = new Bundle();
        args.putString("MedicalCateId", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle saveInstanceState) {
        super.onLazyInitView(saveInstanceState);

        // The dialog opened here stays up until hideLoading is called.
        LoadingDialogHelper2.showLoading(getActivity());
        initRecycler();
        loadData();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter.
        MedicalCareComponent.builder()
                .appComponent(appComponent)
                .medicalCareItemModule(new MedicalCareItemModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_care_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cateId = getArguments().getString("MedicalCateId");
    }

    private void loadData(){
        assert mPresenter != null;
        // Relies on mPresenter having been injected in setupFragmentComponent; results go to
        // showMedicalCareData.
        mPresenter.loadCareItems(cateId);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // 获取布局管理器
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getActivity(), 2);

        mRecyclerView.setLayoutManager(gridlayoutManager);

        adapter = new MedicalCareItemAdapter(R.layout.medicalcare_fragment_item, dataList);

       // The span count has to match the layout manager's two columns; the 16 dp spacing is
       // converted to pixels first.
       mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                FormatUtils.dpToPx(getActivity(), 16), true));

      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              Intent intent = new Intent(getActivity(), ShareMedicalCareActivity.class);
              // Reads the tapped item from the adapter's data by position and sends its original
              // image and its id as the "share_img" and "id" extras.
              intent.putExtra("share_img", MedicalCareItemFragment.this.adapter.getData().get(position).getSOriginalImg());
              intent.putExtra("id", MedicalCareItemFragment.this.adapter.getData().get(position).getIMedicalId());
              startActivity(intent);
              // Applied right after startActivity so the new screen uses the enter animation while
              // this one stays in place.
              getActivity().overridePendingTransition(R.anim.activity_in,R.anim.activity_stay);
          }
      });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in onLazyInitView.
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMedicalCareData(List<MedicalCareDataBean> data) {
        // A null list is ignored and the grid keeps its previous items.
        if (data != null){
            dataList.clear();
            dataList.addAll(data);
            // The empty view is set only when the new list has no items.
            if (adapter.getData().size() <=0) {
                View view = EmptyViewUtils.createErrorView(getActivity(),mRecyclerView,R.drawable.default_cloud_search
                        ,"暂无数据","");
                adapter.setEmptyView(view);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void post(Runnable action) {

    }
}
