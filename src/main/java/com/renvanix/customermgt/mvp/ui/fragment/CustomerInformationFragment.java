/*
 * Shows one customer's profile as labelled rows and fetches it again when the details change.
 * newInstance puts the customer id in the arguments, and initData reads it back and asks the
 * presenter for the detail, which comes back through showCustomerDetail. That method first hands
 * the whole bean to the host activity through CustomerInfoListener, then fills each row. Coded
 * fields are turned into text through OptionLists, and a row's left label is c_3c82fa when its
 * value is 99 or empty and c_32323c otherwise. An AddInfoSuccessEvent repeats the same request
 * with the stored id, so the rows are refilled in place.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.renvanix.common.utils.DateAgeUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.AddCustomerDetailComponentImpl;
import com.renvanix.customermgt.di.AddCustomerDetailModule;
import com.renvanix.customermgt.mvp.bean.CreateCustomerBean;
import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.renvanix.customermgt.mvp.event.AddInfoSuccessEvent;
import com.renvanix.customermgt.mvp.presenter.AddCustomerDetatilPresenter;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the View of CreateCustomerContract; setupFragmentComponent builds the component that
 * injects this fragment, which must happen before initData uses mPresenter.
 */
public class CustomerInformationFragment extends BaseFragment<AddCustomerDetatilPresenter> implements CreateCustomerContract.View {


    @BindView(R2.id.stv_sex)
    SuperTextView stvSex;
    @BindView(R2.id.stv_date_birth)
    SuperTextView stvDateBirth;
    @BindView(R2.id.stv_smoking_habit)
    SuperTextView stvSmokingHabit;
    @BindView(R2.id.stv_marital_status)
    SuperTextView stvMaritalStatus;
    @BindView(R2.id.stv_children_num)
    SuperTextView stvChildrenNum;
    @BindView(R2.id.stv_area)
    SuperTextView stvArea;
    @BindView(R2.id.stv_detatil_area)
    SuperTextView stvDetatilArea;
    @BindView(R2.id.stv_work_nature)
    SuperTextView stvWorkNature;
    @BindView(R2.id.stv_industry)
    SuperTextView stvIndustry;
    @BindView(R2.id.stv_income)
    SuperTextView stvIncome;
    @BindView(R2.id.stv_family_income)
    SuperTextView stvFamilyIncome;
    @BindView(R2.id.stv_source)
    SuperTextView stvSource;
    @BindView(R2.id.stv_choice)
    SuperTextView stvChoice;
    @BindView(R2.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R2.id.stv_remarks)
    SuperTextView stvRemarks;
    /**
     * Host activity, cast in onAttach; it receives every loaded bean before the rows are filled.
     */
    private CustomerInfoListener infoListener;
    /**
     * Read from the arguments in initData and reused by changeInfo for each refetch; null until
     * initData runs.
     */
    private String customerId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CustomerInfoListener, otherwise this cast throws
        // ClassCastException as soon as the fragment attaches.
        infoListener = (CustomerInfoListener) getActivity();
    }

    public static CustomerInformationFragment newInstance(String customerId) {
        CustomerInformationFragment fragment = new CustomerInformationFragment();
        Bundle bundle = new Bundle();
        // initData reads the id back under this exact key, so both spellings must match.
        bundle.putString("iCustomerId",customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this fragment as the view, then injects
        // it.
        AddCustomerDetailComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addCustomerDetailModule(new AddCustomerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        assert getArguments() != null;
        // getArguments returns null when the fragment was created without newInstance or
        // setArguments, and this call would then throw NullPointerException.
        customerId = getArguments().getString("iCustomerId");
        assert mPresenter != null;
        // The request carries a single "iCustomerId" entry, whose value is null if no id was
        // passed in.
        Map<String,Object> map = new HashMap<>();
        map.put("iCustomerId",customerId);
        mPresenter.getCustomerDetail(map);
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
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showCustomerDetail(CreateCustomerBean createCustomerBean) {
        // Logs the whole bean as JSON before it is used.
        LogUtils.debugInfo(new Gson().toJson(createCustomerBean));
        // The listener is called before the view check below, so the host still gets the data when
        // the bound views are already cleared.
        infoListener.showCustomerInfo(createCustomerBean);
        // unbind in the view binding sets every view field to null; if the detail arrives after
        // that, the row updates are skipped instead of throwing.
        if (stvSex != null) {
            // Pattern shared by the coded rows below: the value 99 gives a c_3c82fa label and a
            // single-space right text; any other value is passed to the option list's get, e.g.
            // gender 1 shows genderOptions().get(1) with a c_32323c label.
            stvSex.setLeftTextColor(createCustomerBean.getiGender() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiGender() != 99 ? OptionLists.genderOptions().get(createCustomerBean.getiGender()) : " ");

            stvSmokingHabit.setLeftTextColor(createCustomerBean.getiSmoke() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiSmoke() != 99 ? OptionLists.smokingOptions().get(createCustomerBean.getiSmoke()) : " ");


            stvMaritalStatus.setLeftTextColor(createCustomerBean.getiMarriage() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiMarriage() != 99 ? OptionLists.maritalOptions().get(createCustomerBean.getiMarriage()) : " ");


            stvChildrenNum.setLeftTextColor(createCustomerBean.getiChildCnt() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiChildCnt() != 99 ? OptionLists.childrenOptions().get(createCustomerBean.getiChildCnt()) : " ");


            stvWorkNature.setLeftTextColor(createCustomerBean.getiJob() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiJob() != 99 ? OptionLists.occupationOptions().get(createCustomerBean.getiJob()) : " ");


            stvIndustry.setLeftTextColor(createCustomerBean.getiIndustry() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiIndustry() != 99 ? OptionLists.industryOptions().get(createCustomerBean.getiIndustry()) : " ");


            stvIncome.setLeftTextColor(createCustomerBean.getiSelfIncome() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiSelfIncome() != 99 ? OptionLists.incomeOptions().get(createCustomerBean.getiSelfIncome()) : " ");


            stvFamilyIncome.setLeftTextColor(createCustomerBean.getiFamilyIncome() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiFamilyIncome() != 99 ? OptionLists.incomeLevelOptions().get(createCustomerBean.getiFamilyIncome()) : " ");


            stvSource.setLeftTextColor(createCustomerBean.getiSource() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiSource() != 99 ? OptionLists.customerSourceOptions().get(createCustomerBean.getiSource()) : " ");

            stvChoice.setLeftTextColor(createCustomerBean.getiRelation() == 99 ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getiRelation() != 99 ? OptionLists.relationshipOptions().get(createCustomerBean.getiRelation()) : " ");

            // The color depends only on the province; the right text joins province, city and area
            // with single spaces, e.g. "A B C".
            stvArea.setLeftTextColor(TextUtils.isEmpty(createCustomerBean.getsProvince()) ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getsProvince() + " " + createCustomerBean.getsCity() + " " + createCustomerBean.getsArea());

            // An empty or null birth date leaves the right text as it was and only turns the label
            // c_3c82fa.
            if(!TextUtils.isEmpty(createCustomerBean.getDtBirth())){
                try {
                    // Puts the age from DateAgeUtils before the raw date, e.g. age 30 gives "(30岁)
                    // " followed by the stored string.
                    stvDateBirth.setRightString("(" + DateAgeUtils.calculateAge(createCustomerBean.getDtBirth()) + "岁) "
                            + createCustomerBean.getDtBirth());
                }catch (Exception e){
                    e.printStackTrace();
                }
                stvDateBirth.setLeftTextColor(getResources().getColor(R.color.c_32323c));
            }else{
                stvDateBirth.setLeftTextColor(getResources().getColor(R.color.c_3c82fa));
            }

            stvDetatilArea.setLeftTextColor(TextUtils.isEmpty(createCustomerBean.getsAddress()) ? getResources().getColor(R.color.c_3c82fa) : getResources().getColor(R.color.c_32323c))
                    .setRightString(createCustomerBean.getsAddress());


            // The remark text and its label row are shown or hidden together; both are GONE when
            // the remark is null or empty.
            tvRemarks.setText(createCustomerBean.getsRemark());
            if (TextUtils.isEmpty(createCustomerBean.getsRemark())) {
                tvRemarks.setVisibility(View.GONE);
                stvRemarks.setVisibility(View.GONE);
            } else {
                tvRemarks.setVisibility(View.VISIBLE);
                stvRemarks.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showCreateSuccess() {

    }

    /**
     * Called for each AddInfoSuccessEvent delivered through the simple EventBus; it refetches with
     * the id kept from initData, so it relies on initData having run first.
     */
    @Subscriber
    private void changeInfo(AddInfoSuccessEvent event) {
        assert mPresenter != null;
        Map<String,Object> map = new HashMap<>();
        map.put("iCustomerId",customerId);
        mPresenter.getCustomerDetail(map);
    }


    /**
     * Implemented by the host activity to receive each loaded customer bean.
     */
    public interface CustomerInfoListener{
        void showCustomerInfo(CreateCustomerBean createCustomerBean);
    }

}
