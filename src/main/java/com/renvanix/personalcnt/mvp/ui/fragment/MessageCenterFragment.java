/*
 * Lists three message categories with their unread counts and opens the matching screen when a row
 * is tapped. initData builds the title bar and the list, then asks the presenter to load. The
 * presenter answers through showMessageCenter, which refills items in a fixed order and refreshes
 * the adapter. Once the user has tapped any row, every later resume fetches the counts again.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerMessageCenterComponent;
import com.renvanix.personalcnt.module.MessageCenterModule;
import com.renvanix.personalcnt.mvp.contract.MessageCenterContract;
import com.renvanix.personalcnt.mvp.bean.MessageCenterMainBean;
import com.renvanix.personalcnt.mvp.bean.Model;
import com.renvanix.personalcnt.mvp.bean.TestBean;
import com.renvanix.personalcnt.mvp.presenter.MessageCenterPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.NewMessageCenterMainHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

@Deprecated
@Route(path = "/personal/messagecenter")
public class MessageCenterFragment extends BaseSupportFragment<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R2.id.activity_message_rv)
    RecyclerView mRecyclerView;

    /**
     * Handed to the adapter at construction; showMessageCenter clears and refills this list before
     * notifying the adapter.
     */
    ArrayList<TestBean> items = new ArrayList<>();

    private NewMessageCenterMainHomeAdapter adapter;

    private ImageView mailListView;//通讯录按钮
    private ImageView addView;//添加按钮

    /**
     * Stays true until a row is tapped; while it is true, onResume skips loading because initData
     * has already requested the data.
     */
    private boolean firstEntry = true;

    @BindView(R2.id.header)
    CommonTitleBar titleBar;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before the load starts, since showMessageCenter notifies it when
        // data arrives.
        initTitleBar();
        initRecyclerView();
        loadMessages();

    }

    private void loadMessages(){
        assert mPresenter != null;
        mPresenter.loadMessageCenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the resume that follows creation; after any row tap, each resume fetches
        // again.
        if (!firstEntry) {
            loadMessages();
        }
    }

    private void initTitleBar(){
        titleBar.getLeftTextView().setText(R.string.message_center);

        // The custom right view must contain both icon ids; otherwise findViewById returns null
        // and the listener calls below throw.
        View rightView = titleBar.getRightCustomView();

        mailListView = rightView.findViewById(R.id.iv_mail_list);
        addView = rightView.findViewById(R.id.iv_add);

        mailListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    private void initRecyclerView(){

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        adapter = new NewMessageCenterMainHomeAdapter(R.layout.first_type_layout, items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order in which showMessageCenter adds rows. Position 0 is
                // the type-2 row from the second bean and opens notices with iType 2; position 1
                // is the type-3 row and opens tips with iType 3; any other position opens system
                // notices with iType 1.
                if (position == 0) { //notice
                    ARouter.getInstance().build("/personal/notice").withInt("iType", 2).navigation();
                } else if (position == 1) { //tips
                    ARouter.getInstance().build("/personal/tips").withInt("iType", 3).navigation();
                } else {
                    ARouter.getInstance().build("/personal/systemnotice").withInt("iType", 1).navigation();
                }

                // From here on, onResume reloads the counts.
                firstEntry = false;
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

    }

    @Override
    public void showMessageCenter(MessageCenterMainBean messageCenterMainBean) {
        // Null data leaves the old rows in place. The second and third beans hold unread counts as
        // strings, which go through Integer.parseInt, so "5" becomes 5 and a non-numeric value
        // throws; the first bean's count is used as is.
        if (messageCenterMainBean != null) {
            items.clear();
            items.add(new TestBean(2, new Model(Integer.parseInt(messageCenterMainBean.getSecondBean().getIUnReadCnt()), messageCenterMainBean.getSecondBean().getSUserName(),messageCenterMainBean.getSecondBean().getIUserCnt())));
            items.add(new TestBean(3, new Model(Integer.parseInt((messageCenterMainBean.getThirdBean().getIUnReadCnt())), "",0)));
            items.add(new TestBean(1, new Model(messageCenterMainBean.getFirstBean().getIUnReadCnt(),"",0)));
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
