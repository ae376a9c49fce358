/*
 * Shows a customer's insurance policies in a list, with an edit mode for selecting and deleting
 * them. initData reads the customer id and asks the presenter for the policies, which arrive in
 * showCustomerPolicy and replace the whole list. A PolicyChangeInfoEvent triggers the same reload.
 * deleteSelectedPolicies sends the selected ids to the presenter, and onPolicyDeleted then removes
 * those items locally and posts DeleteSuccessEvent.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvanix.customermgt.R;
import com.renvanix.customermgt.component.InsuranceSituationComponentImpl;
import com.renvanix.customermgt.di.InsuranceSituationModule;
import com.renvanix.customermgt.mvp.bean.InsuranceSituationBean;
import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.renvanix.customermgt.mvp.event.DeleteSuccessEvent;
import com.renvanix.customermgt.mvp.event.PolicyChangeInfoEvent;
import com.renvanix.customermgt.mvp.presenter.InsuranceSituationPresenter;
import com.renvanix.customermgt.mvp.ui.adapter.InsuranceSituationAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class InsuranceSituationFragment extends BaseFragment<InsuranceSituationPresenter> implements CustomerPolicyContract.View {

    protected InsuranceSituationAdapter adapter;
    @BindView(R.id.rec)
    RecyclerView mRecyclerView;

    public boolean editMode;//是否编辑状态

    private List<InsuranceSituationBean> policies;
    /**
     * Backing list shared with InsuranceSituationAdapter. It is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing it.
     */
    private List<InsuranceSituationBean> policyItems = new ArrayList<>();//保单列表
    private String customerId;

    /**
     * Stores the id under "iCustomerId", the key initData reads.
     */
    public static InsuranceSituationFragment newInstance(String customerId) {
        InsuranceSituationFragment fragment = new InsuranceSituationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iCustomerId", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        InsuranceSituationComponentImpl.builder()
                .appComponent(appComponent)
                .insuranceSituationModule(new InsuranceSituationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_insurance_situation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        policies = new ArrayList<>();

        assert getArguments() != null;
        customerId = getArguments().getString("iCustomerId");

        assert mPresenter != null;
        mPresenter.loadCustomerPolicy(customerId);
    }

    /**
     * data must be a non-null Boolean, since the casts unbox it. Before the first load there is no
     * adapter, and the call is ignored.
     */
    public void onEditModeChanged(@Nullable Object data) {
        if (adapter == null) return;
        if (policyItems == null) return;

        adapter.setEditMode((boolean) data);
        editMode = (boolean) data;
        adapter.notifyDataSetChanged();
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

    /**
     * Called lazily from showCustomerPolicy, so the list gets its adapter only once data has
     * arrived.
     */
    void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new InsuranceSituationAdapter(R.layout.adapter_insurance_situation, policyItems);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCustomerPolicy(List<InsuranceSituationBean> data) {
        if (adapter == null) initAdapter();

        // Each load replaces the whole list; there is no paging here.
        policyItems.clear();
        policyItems.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Subscriber
    private void changeInfo(PolicyChangeInfoEvent event) {
        assert mPresenter != null;
        mPresenter.loadCustomerPolicy(customerId);
    }

    /**
     * Joins the selected items' iPolicyId values with commas and sends them with the customer id.
     * For example, 12 and 40 give "12,40" after the trailing comma is cut. Nothing is sent if no
     * item is selected.
     */
    public void deleteSelectedPolicies(){
        StringBuilder deleteIds = new StringBuilder();
        for (int i = 0; i < policyItems.size(); i++) {
            if (policyItems.get(i).isSelect())
                deleteIds.append(policyItems.get(i).getiPolicyId()).append(",");
        }
        if (mPresenter != null && !TextUtils.isEmpty(deleteIds) && deleteIds.length() > 1) {
            deleteIds.deleteCharAt(deleteIds.length() - 1);
            mPresenter.deletePolicy(customerId,deleteIds.toString());
        }
    }

    /**
     * Removes the selected items, walking backwards so removals don't shift unchecked indices,
     * then notifies other subscribers and redraws. It relies on the selection being unchanged
     * since deleteSelectedPolicies ran.
     */
    @Override
    public void onPolicyDeleted() {
        for (int i = policyItems.size() - 1; i >= 0; i--) {
            if (policyItems.get(i).isSelect())
                policyItems.remove(i);
        }
        EventBus.getDefault().post(new DeleteSuccessEvent());
        adapter.notifyDataSetChanged();
    }
}
