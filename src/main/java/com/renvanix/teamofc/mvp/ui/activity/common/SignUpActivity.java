/*
 * Shows the sign-up form for a recruit or a training item and submits it. The intent's id and type
 * choose which check list is loaded, and its answer arrives in showRecruitApplyCheck or
 * showTrainingApplyCheck, which join the prepared and extended attributes into one list. setupList
 * then makes one parameter per attribute, in the same order and with an empty value, and hands
 * both lists to the adapter. The submit button sends those parameters as a JSON array to the
 * presenter call that matches the type.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.SignUpComponentImpl;
import com.renvanix.teamofc.di.module.SignUpModule;
import com.renvanix.teamofc.mvp.api.param.SignUpRecruitParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.bean.recruit.RecruitApplyCheckListBean;
import com.renvanix.teamofc.mvp.bean.train.TrainingApplyCheckListBean;
import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;
import com.renvanix.teamofc.mvp.presenter.SignUpPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SignUpAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类 名： SignUpActivity
 * 功 能： 报名页
 */
@Route(path = "/team/recruit/signup")
public class SignUpActivity extends BaseSupportActivity<SignUpPresenter> implements ApplyCheckContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.rec_sign_up)
    RecyclerView recSignUp;

    @BindView(R.id.rtv_into_info)
    RoundTextView rtvIntoInfo;

    private String recruitId;

    private int signUpType;

    /**
     * Holds one entry per attribute, at the same index as in preparedAttributes; the same list
     * object is given to the adapter and serialized on submit.
     */
    private List<SignUpRecruitParam> signUpParams = new ArrayList<>();

    private List<PreparedAttributesBean> preparedAttributes;

    /**
     * Index of the last prepared attribute in the joined list. With 3 prepared and 2 extended
     * items it is 2; with no prepared items it is -1.
     */
    private int lastPreparedIndex;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SignUpComponentImpl
                .builder()
                .initialize(appComponent)
                .signUpModule(new SignUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        preparedAttributes = new ArrayList<>();

        recruitId = getIntent().getStringExtra("id");
        // A missing "type" extra defaults to 1, the recruit path; any other value uses the
        // training calls.
        signUpType = getIntent().getIntExtra("type", 1);

        titlebar.getCenterTextView().setText(R.string.title_sign_up);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

        if (signUpType == 1) {
            assert mPresenter != null;
            mPresenter.loadRecruitApplyCheck(recruitId);
        } else {
            assert mPresenter != null;
            mPresenter.loadTrainingApplyCheck(recruitId);
        }


        rtvIntoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signUpType == 1){
                    // Gson writes the list as it stands at click time, so a click before the check
                    // list arrives sends "[]".
                    mPresenter.submitRecruitSignUp(recruitId,new Gson().toJson(signUpParams),signUpType);
                }else {
                    mPresenter.submitTrainingSignUp(recruitId,new Gson().toJson(signUpParams),signUpType);
                }
            }
        });


    }

    /**
     * 必填属性集合
     */
    @Override
    public void showRecruitApplyCheck(RecruitApplyCheckListBean bean) {
        // Prepared items go first and extended ones after them, which makes lastPreparedIndex a
        // valid position in the joined list.
        preparedAttributes.addAll(bean.getPreparedCheckList());
        preparedAttributes.addAll(bean.getExtendedCheckList());
        lastPreparedIndex = bean.getPreparedCheckList().size() - 1;
        setupList();

    }

    @Override
    public void showTrainingApplyCheck(TrainingApplyCheckListBean bean) {
        preparedAttributes.addAll(bean.getPreparedCheckList());
        preparedAttributes.addAll(bean.getExtendedCheckList());
        lastPreparedIndex = bean.getPreparedCheckList().size() - 1;
        setupList();
    }



    private void setupList() {
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setSmoothScrollbarEnabled(true);
        recSignUp.setLayoutManager(staggeredGridLayoutManager);
        recSignUp.setItemAnimator(new DefaultItemAnimator());
        recSignUp.setHasFixedSize(true);

        // Each parameter starts with its attribute id and an empty value, so every attribute is
        // sent even if it is left unfilled.
        for (int i=0;i<preparedAttributes.size();i++){
            SignUpRecruitParam entity = new SignUpRecruitParam();
            entity.setiAttrId(preparedAttributes.get(i).getiAttrId());
            entity.setsAttrValue("");
            signUpParams.add(entity);

        }

        SignUpAdapter mAdapter = new SignUpAdapter(R.layout.item_sign_up, preparedAttributes,signUpParams);
        recSignUp.setAdapter(mAdapter);
        // The adapter is told where the prepared items end only after it has been attached to the
        // list.
        mAdapter.setEditStartPosition(lastPreparedIndex);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
