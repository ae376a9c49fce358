/*
 * Shows a card's name and avatar and offers two actions. The open button launches a mini program
 * through WxShareUtils. The card row asks for confirmation before the presenter activates the card
 * agent. initView inflates the layout, and initData sets up both listeners and then requests the
 * card detail from the injected presenter. The presenter answers through showCardInfo.
 * onAgentChanged posts a ChangeToAentEvent on the default EventBus.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.UserManager;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.utils.WxShareUtils;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.DaggerNotAgentComponent;
import com.renvanix.teamkit.mvp.contract.CardInfoContract;
import com.renvanix.teamkit.mvp.event.ChangeToAentEvent;
import com.renvanix.teamkit.mvp.presenter.NotAgentPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class NotAgentFragment extends BaseFragment<NotAgentPresenter> implements CardInfoContract.CardInfoView {
    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.rl_bcard)
    RelativeLayout rlBcard;
    @BindView(R2.id.rtv_open)
    RoundTextView rtvOpen;
    /**
     * Holds the card most recently passed to showCardInfo.
     */
    CardDetailBean cardDetail;
    /**
     * Created on the first card-row click and reused after that. onDestroyView dismisses it and
     * drops it, so the next view builds a fresh one.
     */
    ConfirmDialog confirmDialog;


    public static NotAgentFragment newInstance() {
        return new NotAgentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through Dagger, using the app component and this fragment as the
        // module. initData calls mPresenter, so injection must have happened before initData runs.
        DaggerNotAgentComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_agent, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rtvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // demo users get a notice instead of the business card
                if ((UserManager.getInstance().getUserInfo().getiDemoUser()).equals("2")) {
                    ToastHelper.showToast(getActivity().getResources().getString(R.string.analog_no_user_bcard));
                } else {
                    WxShareUtils.launchMiniProgram(getActivity());
                }
            }
        });
        rlBcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the open button. On "2" the user gets only a toast; otherwise the
                // agent confirmation dialog opens.
                if ((UserManager.getInstance().getUserInfo().getiDemoUser()).equals("2")) {
                    ToastHelper.showToast(getActivity().getResources().getString(R.string.analog_no_user_bcard));
                } else {
                    showNoAgentDialog();
                }
            }
        });
        // The card request is made after both listeners are attached. Its result comes back
        // through showCardInfo.
        mPresenter.loadCardDetail();
    }

    private void showNoAgentDialog() {
        // The dialog is built once per view lifetime. Turning off outside touches leaves the two
        // buttons as the only way to close it.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity(), getString(R.string.bcard_no_agent_change), "", new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    assert mPresenter != null;
                    // The right button starts agent activation and closes the dialog at once,
                    // without waiting for the outcome.
                    mPresenter.activateCardAgent();
                    confirmDialog.dismiss();
                }

                @Override
                public void leftBottom() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        confirmDialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showCardInfo(CardDetailBean cardDetailBean) {
        // Stores the card, sets the name text, and has ImageLoader2 load the avatar address into
        // ivHeader.
        this.cardDetail = cardDetailBean;
        tvName.setText(cardDetailBean.getsName());
        ImageLoader2.with(getActivity()).request().load(cardDetailBean.getsAvatar()).into(ivHeader);
    }

    @Override
    public void onAgentChanged() {
        // The fragment does not update its own views here. It only notifies subscribers of the
        // default bus.
        EventBus.getDefault().post(new ChangeToAentEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving its view. Setting it to null makes
        // showNoAgentDialog rebuild it against the current activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}
