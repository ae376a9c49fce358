/*
 * Shows a user's business card as four sections stacked in one container: base info, description,
 * career path and honors. The presenter's loadCard fills them through showUserCard, which also
 * keeps the card for sharing. The share button asks the presenter for a link, which arrives
 * through showError and is shown in a share dialog. A result for request code 666 asks the
 * presenter to remove a card, and that removal and any BusinessEvent both reload the whole card.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.entity.event.BusinessEvent;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.BCardComponentImpl;
import com.renvanix.teamkit.di2.UserBusinessCardModule;
import com.renvanix.teamkit.mvp.bean.UserBusinessCardBean;
import com.renvanix.teamkit.mvp.contract.UserCardContract;
import com.renvanix.teamkit.mvp.presenter.BCardCardPresenter;
import com.renvanix.teamkit.mvp.ui.activity.profile.UserBaseInfoSection;
import com.renvanix.teamkit.mvp.ui.activity.profile.UserCareerSection;
import com.renvanix.teamkit.mvp.ui.activity.profile.UserDescribeSection;
import com.renvanix.teamkit.mvp.ui.activity.profile.UserHonorSection;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * desc:用户的名片
 */
@Deprecated
@Route(path = "/bcard/card/show")
public class BCardOldActivity extends BaseSupportActivity<BCardCardPresenter> implements UserCardContract.UserCardView {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;

    /**
     * The four section views are created once in initViews and reused on every reload.
     */
    private BaseDetailView<UserBusinessCardBean> businessCardView;
    private BaseDetailView<List<CareerUserBean>> careerView;
    private BaseDetailView<List<HonorUserBean>> honorView;
    private BaseDetailView<String> descView;
    /**
     * Null until the first showUserCard; sharing does nothing without it.
     */
    private UserBusinessCardBean businessCard;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through a component built with a module that wraps this activity
        // as the view.
        BCardComponentImpl.builder().appComponent(appComponent).userBusinessCardModule(new UserBusinessCardModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buser_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.business_card);
        titlebar.getLeftImageButton().setOnClickListener((v) -> {
            finish();
        });
        titlebar.getRightImageButton().setImageResource(R.drawable.ioc_toolbar_share);
        // Only asks for the link; the dialog opens when the presenter calls showError.
        titlebar.getRightImageButton().setOnClickListener((v) -> {
            assert mPresenter != null;
            mPresenter.loadShareLink();
        });
        // The sections must exist before the first load, since showUserCard calls setData on each
        // of them.
        initViews();
        refreshData();
    }

    private void initViews() {
        businessCardView = new UserBaseInfoSection(this); //用户基本信息
        descView = new UserDescribeSection(this); //商务描述
        careerView = new UserCareerSection(this); //职业路径
        honorView = new UserHonorSection(this); //名片荣誉

        // The sections are attached to llContainer in this order: base info, description, career,
        // honors.
        businessCardView.attachTo(llContainer);
        descView.attachTo(llContainer);
        careerView.attachTo(llContainer);
        honorView.attachTo(llContainer);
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
        BCardOldActivity.this.finish();
    }

    @Override
    public void showUserCard(UserBusinessCardBean userCardBean) {
        // Each section gets its own part of the card; the whole card is kept so doShare can use
        // the real name.
        this.businessCard = userCardBean;
        businessCardView.setData(businessCard);
        descView.setData(businessCard.getsDesc());
        careerView.setData(businessCard.getsCareer());
        honorView.setData(businessCard.getsHonor());
    }

    /**
     * Receives the share link from the presenter and opens the share dialog with it.
     */
    @Override
    public void showError(String link) {
        doShare(link);
    }

    private void doShare(String link) {
        // The title is the card's real name followed by the business card suffix, and the text is
        // the card description from ShareConfig.
        if (businessCard != null)
            ShareDialogs.getInstance().showShare(this, businessCard.getsRealName() + getString(R.string.s_business_card), ShareConfig.getShareDescrInfo(ShareConfig.ShareDescr_CardDescr), link);
    }

    /**
     * onCardRemoved triggers a full reload of the card.
     */
    @Override
    public void onCardRemoved() {
        refreshData();
    }

    /**
     * Results without data are ignored, and so is any request code other than 666.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        switch (requestCode) {
            case 666:
                String content = data.getStringExtra("content");
                // An empty or missing "content" extra removes nothing; otherwise the presenter
                // removes the card and later calls onCardRemoved.
                if (!TextUtils.isEmpty(content)) {
                    assert mPresenter != null;
                    mPresenter.removeCard(content);
                }
                break;
        }
    }


    /**
     * Any BusinessEvent reloads the whole card.
     */
    @Subscriber
    private void businessEvent(BusinessEvent businessEvent) {
        refreshData();
    }


    /**
     * Every reload path goes through here, so the sections are refilled from a single presenter
     * call.
     */
    private void refreshData() {
        assert mPresenter != null;
        mPresenter.loadCard();
    }

}
