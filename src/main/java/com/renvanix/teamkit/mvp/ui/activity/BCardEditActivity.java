/*
 * Edits the user's default business card. It loads the card through the presenter, shows its
 * description in an editable field with a live "n/200" counter, and lists career and honor entries
 * that open the matching add or edit screens. The loaded CardDetailBean is kept in cardDetail and
 * feeds the save button, both lists and their click handlers. A BCardInfoChangeEvent triggers a
 * reload, and showCardDetail refreshes the existing adapters instead of creating new ones.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.DaggerBusinessCardComponent;
import com.renvanix.teamkit.mvp.contract.CardDetailContract;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.renvanix.teamkit.mvp.presenter.BusinessCardPresenter;
import com.renvanix.teamkit.mvp.ui.adapter.CareerSimplifyAdapter;
import com.renvanix.teamkit.mvp.ui.adapter.HonorSimplifyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.Serializable;

import org.simple.eventbus.Subscriber;

/**
 * des:编辑
 */
@Route(path = "/bcard/edit/add")
public class BCardEditActivity extends BaseSupportActivity<BusinessCardPresenter> implements CardDetailContract.CardDetailView {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rd_busines)
    EditText rdBusines;
    @BindView(R2.id.stv_num)
    SuperTextView stvNum;
    @BindView(R2.id.tv_add_career)
    TextView tvAddCareer;
    @BindView(R2.id.rec_career)
    RecyclerView recCareer;
    @BindView(R2.id.tv_add_honor)
    TextView tvAddHonor;
    @BindView(R2.id.rec_honor)
    RecyclerView recHonor;

    /**
     * Null until the first showCardDetail; save does nothing while it is null, and the list click
     * handlers read it.
     */
    CardDetailBean cardDetail;
    /**
     * Created on the first showCardDetail and reused on reloads through setNewData.
     */
    CareerSimplifyAdapter careerAdapter;
    HonorSimplifyAdapter honorAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the business card component with this activity as its module and injects
        // mPresenter.
        DaggerBusinessCardComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bcard_edit_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getString(R.string.editor_card));
        titlebar.getLeftImageButton().setOnClickListener((v) -> {
            finish();
        });
        titlebar.getRightTextView().setText(R.string.preservation);
        // Save sends the loaded card id and the current field text; before the card loads the tap
        // is ignored.
        titlebar.getRightTextView().setOnClickListener((v) -> {
            if(cardDetail!=null){
                assert mPresenter != null;
                mPresenter.updateCardInfo(cardDetail.getiCardId(),rdBusines.getText().toString());
            }
        });
        rdBusines.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the field's current character count against 200; for example, 37
                // characters show "37/200". The limit itself is not enforced here.
                stvNum.setRightString(BCardEditActivity.this.rdBusines.length() + "/200");
            }
        });

        // Both add buttons open their add screens with no item, so a new entry is created.
        tvAddCareer.setOnClickListener((v) -> {
            ARouter.getInstance().build("/bcard/career/add").navigation();
        });
        tvAddHonor.setOnClickListener((v) -> {
            ARouter.getInstance().build("/bcard/honor/add").navigation();
        });

        // The dialog is dismissed at the end of initCareerList, which runs only on the first
        // showCardDetail.
        LoadingDialogHelper2.showLoading(this);
        assert mPresenter != null;
        mPresenter.loadDefaultCard();
    }

    /**
     * Stores the bean before the list setup, since initCareerList and initHonorList read
     * cardDetail.
     */
    @Override
    public void showCardDetail(CardDetailBean cardDetailBean) {
        this.cardDetail = cardDetailBean;
        // The description is copied in only while the field is empty, so a reload after an event
        // does not overwrite text the user has typed.
        if(TextUtils.isEmpty(rdBusines.getText().toString())){
            rdBusines.setText(cardDetailBean.getsDesc());
        }
        if (careerAdapter == null) {
            initCareerList();
        } else {
            careerAdapter.setNewData(cardDetailBean.getsCareer());
        }
        if (honorAdapter == null) {
            initHonorList();
        } else {
            honorAdapter.setNewData(cardDetailBean.getsHonor());
        }

        // getsCareer and getsHonor must be non-null here; the add link is hidden when a list is
        // empty and shown when it has entries.
        if (cardDetailBean.getsCareer().size() == 0) {
            tvAddCareer.setVisibility(View.GONE);
        } else {
            tvAddCareer.setVisibility(View.VISIBLE);
        }
        if (cardDetailBean.getsHonor().size() == 0) {
            tvAddHonor.setVisibility(View.GONE);
        } else {
            tvAddHonor.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets up the career list on first load and dismisses the loading dialog.
     */
    private void initCareerList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recCareer.setLayoutManager(manager);
        recCareer.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry with an empty career id opens the add screen blank; otherwise the
                // adapter's item at that position is passed as "UserCareerParam" for editing.
                if (TextUtils.isEmpty(cardDetail.getsCareer().get(position).getiCareerId())) {
                    ARouter.getInstance().build("/bcard/career/add").navigation();
                } else {
                    ARouter.getInstance().build("/bcard/career/add")
                            .withSerializable("UserCareerParam", (Serializable) careerAdapter.getData().get(position))
                            .navigation();
                }
            }
        });
        recCareer.setNestedScrollingEnabled(false);
        // The adapter starts with the card's career list, which the click handler also indexes by
        // position.
        careerAdapter = new CareerSimplifyAdapter(R.layout.adapter_bcard_honor_simplify, cardDetail.getsCareer());
        recCareer.setAdapter(careerAdapter);
        LoadingDialogHelper2.dismissLoading();
    }

    private void initHonorList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recHonor.setLayoutManager(manager);
        // Nested scrolling is turned off so the list scrolls with its parent.
        recHonor.setNestedScrollingEnabled(false);
        honorAdapter = new HonorSimplifyAdapter(R.layout.adapter_bcard_honor_simplify, cardDetail.getsHonor());
        recHonor.setAdapter(honorAdapter);
        recHonor.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry with an empty honor id opens the add screen blank; otherwise the
                // adapter's item is passed as "HonorUserBean" for editing.
                if (TextUtils.isEmpty(cardDetail.getsHonor().get(position).getiHonorId())) {
                    ARouter.getInstance().build("/bcard/honor/add").navigation();
                } else {
                    ARouter.getInstance().build("/bcard/honor/add")
                            .withSerializable("HonorUserBean", (Serializable) honorAdapter.getData().get(position))
                            .navigation();
                }
            }
        });
    }

    /**
     * Any card-info change event reloads the default card; the result comes back to
     * showCardDetail, which refreshes the lists in place.
     */
    @Subscriber
    public void changeInfo(BCardInfoChangeEvent event){
        assert mPresenter != null;
        mPresenter.loadDefaultCard();
    }

    @Override
    public void showTagResult(String result, String tagId) {

    }

    @Override
    public void showTagCount(int tagNum) {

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
        BCardEditActivity.this.finish();
    }
}
