/*
 * Shows a contact's detail screen, reached through the route "/im/friend/details" with "name",
 * "type", "accid" and "avatar" extras. initData reads the extras, fills in the name and avatar,
 * and uses the IM friend record to decide whether ll_outside is shown. It then wires the history
 * and customer buttons and asks the presenter for customer details. The presenter answers through
 * onSuccessData, which stores the bean and sets tv_change_type's label; the revise button later
 * branches on that label text, so the label is the state the two share. A SaveDetailsEvent repeats
 * the request, so the label is refreshed after an edit.
 */
package com.netease.nim.demo.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CustomerDetailsBean;
import com.renvanix.common.entity.event.SaveDetailsEvent;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nim.demo.R;
import com.netease.nim.demo.di.component.DaggerFriendDetailComponent;
import com.netease.nim.demo.di.module.FriendDetailModule;
import com.netease.nim.demo.mvp.contract.FriendDetailContract;
import com.netease.nim.demo.mvp.presenter.FriendDetailPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.Subscriber;

@Route(path = "/im/friend/details")
public class FriendDetailActivity extends BaseSupportActivity<FriendDetailPresenter>  implements FriendDetailContract.View{
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.ll_outside)
    LinearLayout ll_outside;
    @BindView(R.id.rl_revise)
    RelativeLayout rl_revise;
    @BindView(R.id.tv_change_type)
    TextView tv_change_type;
    @BindView(R.id.rl_historical)
    RelativeLayout rl_historical;
    private String mType;
    private String mAccid;
    private String mAvatar;
    /**
     * Assigned only in the onSuccessData branch that also sets the modification label, and that
     * label is what the revise handler checks before it reads this bean.
     */
    private CustomerDetailsBean mCustomerDetailsBean;
    private String mName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFriendDetailComponent
                .builder()
                .appComponent(appComponent)
                .friendDetailModule(new FriendDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All four extras are read before the title bar and views are set up. A missing extra
        // reads as null; for the avatar, null or empty falls back to the bundled head drawable
        // below.
        mName = getIntent().getStringExtra("name");
        mType = getIntent().getStringExtra("type");
        mAccid = getIntent().getStringExtra("accid");
        mAvatar = getIntent().getStringExtra("avatar");
        initTitleBar();

        tv_name.setText(mName);
        // A non-empty avatar URL loads from the network, with the head drawable as placeholder;
        // otherwise the local drawable is loaded directly.
        if (mAvatar != null && !mAvatar.isEmpty())
            ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).request().url(mAvatar).into(iv_header);
        else
            ImageLoader2.with(mContext).request().resource(R.drawable.ioc_login_head_xwd).into(iv_header);

        // A null friend record hides ll_outside straight away, and the server extension is not
        // looked at.
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(mAccid);
        if (friend == null) {
            ll_outside.setVisibility(View.GONE);
        } else {
            String extension = friend.getServerExtension();
            if (extension != null && !extension.equals("")) {
                // The server extension is JSON and may hold "teamFriend" as a number; a missing or
                // non-numeric value counts as 0. 1 hides ll_outside; any other value, or an empty
                // extension, shows it.
                Object teamFriend = JSON.parseObject(extension).get("teamFriend");
                int type = teamFriend instanceof Number ? ((Number) teamFriend).intValue() : 0;
                if (type == 1) {
                    ll_outside.setVisibility(View.GONE);
                } else {
                    ll_outside.setVisibility(View.VISIBLE);
                }
            } else {
                ll_outside.setVisibility(View.VISIBLE);
            }
        }

        // Whatever the type extra holds, a tap opens "/im/chat/record" with the same name and
        // accid extras.
        rl_historical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mType.equals("team"))
                    ARouter.getInstance().build("/im/chat/record")
                            .withString("name", mName)
                            .withString("accid", mAccid)
                            .navigation();
                else
                    ARouter.getInstance().build("/im/chat/record")
                            .withString("name", mName)
                            .withString("accid", mAccid)
                            .navigation();
            }
        });


        rl_revise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch is chosen from the label's current text. Until onSuccessData runs,
                // the layout's initial text decides. The modification label opens the customer
                // detail route with the stored bean's id; any other text opens "/customer/add"
                // with type "100" and the accid as iCustomerId.
                if (tv_change_type.getText().toString().equals(getResources().getString(R.string.modification_of_customer_information))) {
                    ARouter.getInstance().build("/customer/detatil")
                            .withString("iCustomerId", mCustomerDetailsBean.getICustomerId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/customer/add")
                            .withString("type","100")
                            .withString("iCustomerId",mAccid)
                            .navigation();
                }
            }
        });

        // Runs last, so the views and listeners are already set up when the presenter's answer
        // arrives.
        loadData();
    }

    /**
     * Sends the accid to the presenter, and the result comes back through onSuccessData. It is
     * called from initData and again from changeInfo.
     */
    private void loadData() {
        assert mPresenter != null;
        mPresenter.getCustomerDetails(mAccid);
    }

    /**
     * Hides the centre text and the right button; the left button closes the screen.
     */
    private void initTitleBar() {
        titleBar.getCenterTextView().setVisibility(View.GONE);
        titleBar.getRightImageButton().setVisibility(View.GONE);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Subscriber
    private void changeInfo(SaveDetailsEvent event) {
        // Any non-null SaveDetailsEvent fetches the details again, so onSuccessData resets the
        // label and the stored bean.
        if (event != null) {
            loadData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSuccessData(CustomerDetailsBean bean) {
        // fastjson leaves out null properties by default, so a bean whose fields are all null
        // serialises to "{}". That case shows the add label and keeps any bean stored earlier. Any
        // other result stores the bean and shows the modification label.
        if (JSON.toJSONString(bean).equals("{}")) {
            tv_change_type.setText(getResources().getString(R.string.add_to_my_customer));
        } else {
            mCustomerDetailsBean = bean;
            tv_change_type.setText(getResources().getString(R.string.modification_of_customer_information));
        }
    }
}
