/*
 * Lists three message categories with their unread counts and opens the matching list screen when
 * a row is tapped. initData sets up the title bar and a vertical RecyclerView over messageList,
 * then asks the presenter to load data. showMessageCenter rebuilds the three rows from the result
 * and refreshes the adapter. Once the user has opened any category, every later onResume reloads,
 * so the counts are current when they come back.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerMessageCenterComponent;
import com.renvanix.personalcnt.module.MessageCenterModule;
import com.renvanix.personalcnt.mvp.bean.MessageCenterMainBean;
import com.renvanix.personalcnt.mvp.bean.Model;
import com.renvanix.personalcnt.mvp.bean.TestBean;
import com.renvanix.personalcnt.mvp.contract.MessageCenterContract;
import com.renvanix.personalcnt.mvp.presenter.MessageCenterPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.NewMessageCenterMainHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

@Route(path = "/personal/messagecenter")
public class MessageCenterActivity extends BaseSupportActivity<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;

    @BindView(R2.id.activity_message_rv)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<TestBean> messageList = new ArrayList<>();

    /**
     * Stays true until a row is tapped. Until then onResume does not reload, so the only load is
     * the one from initData.
     */
    private boolean isFirstVisit = true;

    private NewMessageCenterMainHomeAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent
                .builder()
                .initialize(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        initRecyclerView();
        loadMessageCenter();
    }

    private void loadMessageCenter() {
        assert mPresenter != null;
        mPresenter.loadMessageCenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!isFirstVisit) {
            loadMessageCenter();
        }
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.message_center);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new NewMessageCenterMainHomeAdapter(R.layout.first_type_layout, messageList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the row order built in showMessageCenter. Row 0 (type 2) opens
                // the notice screen with iType 2, and row 1 (type 3) opens tips with iType 3.
                // Every later position opens the system notice screen with iType 1.
                if (position == 0) {
                    ARouter.getInstance().build("/personal/notice")
                            .withInt("iType", 2).navigation();
                } else if(position == 1){
                    ARouter.getInstance().build("/personal/tips")
                            .withInt("iType", 3).navigation();
                }else{
                    ARouter.getInstance().build("/personal/systemnotice")
                            .withInt("iType", 1).navigation();
                }

                // Set on each tap, so the reload happens in onResume when the user returns from
                // the opened screen.
                isFirstVisit = false;
            }
        });
        mRecyclerView.setAdapter(adapter);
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
        finish();
    }

    @Override
    public void showMessageCenter(MessageCenterMainBean messageCenterMainBean) {
        // A null result leaves the current rows unchanged.
        if (messageCenterMainBean == null) return;

        messageList.clear();
        // Rows are added in the order the click handler expects. The unread counts of the second
        // and third beans are strings. Text that is not a decimal integer, including null, makes
        // Integer.parseInt throw NumberFormatException out of this method.
        messageList.add(new TestBean(2, new Model(Integer.parseInt(messageCenterMainBean.getSecondBean().getIUnReadCnt()),
                messageCenterMainBean.getSecondBean().getSUserName(), messageCenterMainBean.getSecondBean().getIUserCnt())));

        messageList.add(new TestBean(3, new Model(Integer.parseInt(messageCenterMainBean.getThirdBean().getIUnReadCnt()), "", 0)));

        // The first bean's count is used as it is, without parsing. Like the type 3 row, this row
        // passes an empty string and 0 as the other two Model arguments.
        messageList.add(new TestBean(1, new Model(messageCenterMainBean.getFirstBean().getIUnReadCnt(), "", 0)));

        // Needed because the shared list was changed in place rather than handed to the adapter
        // again.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
