/*
 * Shows a business card and, depending on mode, lets the user view it, share it, or edit its tags
 * and photos. initData reads the user id and mode from the arguments, wires the title bar, share,
 * edit, photo and tag listeners, shows a loading dialog and asks the presenter to load the card.
 * The presenter answers through showCardDetail. That method stores the card, fills the header
 * views, builds child album and info fragments plus the tag adapter, applies the mode, and hides
 * the loading dialog. Tag creation and deletion go through the presenter and come back as
 * showTagResult and showTagCount, which edit the shared tags list. A BCardInfoChangeEvent reloads
 * the same card.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.CardTagsBean;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.utils.WxShareUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.TextLengthWatcher;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.di.DaggerBusinessCardComponent;
import com.renvanix.teamkit.mvp.contract.CardDetailContract;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.renvanix.teamkit.mvp.presenter.BusinessCardPresenter;
import com.renvanix.teamkit.mvp.ui.popup.ShareBubblePopup;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path, so other modules can obtain the fragment by route
 * string.
 */
@Route(path = "/bcard/fragment/card")
public class BusinessCardFragment extends BaseSupportFragment<BusinessCardPresenter>
    implements CardDetailContract.CardDetailView {

  @BindView(R.id.titlebar) CommonTitleBar titlebar;
  @BindView(R.id.iv_header) ImageView ivHeader;
  @BindView(R.id.rl) RelativeLayout rl;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_english_name) TextView tvEnglishName;
  @BindView(R.id.tv_company_op) TextView tvCompanyOp;
  @BindView(R.id.tv_email_phone) TextView tvEmailPhone;
  @BindView(R.id.tv_email) TextView tvEmail;
  @BindView(R.id.tv_address) TextView tvAddress;
  @BindView(R.id.tv_add_photo_wall) TextView tvAddPhotoWall;
  @BindView(R.id.rl_bcard) RelativeLayout rlBcard;
  @BindView(R.id.rtv_add_figure) RoundTextView rtvAddFigure;
  @BindView(R.id.ed_add_figure) EditText edAddFigure;
  @BindView(R.id.flow_label) TagFlowLayout flowLabel;

  @BindView(R.id.rl_card) RelativeLayout rlCard;
  @BindView(R.id.ll_impression) LinearLayout llImpression;
  @BindView(R.id.ll_content) LinearLayout llContent;
  @BindView(R.id.tv_edit) TextView tvEdit;
  @BindView(R.id.ll_intercept) LinearLayout llIntercept;
  @BindView(R.id.ll_photo_container) LinearLayout llPhotoContainer;
  @BindView(R.id.fl_album_content) FrameLayout flAlbumContent;
  @BindView(R.id.fl_content) FrameLayout flContent;
  @BindView(R.id.scrollView) NestedScrollView scrollView;
  @BindView(R.id.iv_small_wx) ImageView ivSmallWx;
  @BindView(R.id.iv_small_wx_right) ImageView ivSmallWxRight;

  /**
   * Null until the first showCardDetail. The title bar, edit, photo-wall and add-tag handlers all
   * check it, so taps before loading do nothing.
   */
  CardDetailBean cardDetail;
  /**
   * An empty string is what initData sets when the requested id is the signed-in user's own id.
   */
  String userId;
  DeleteConfirmDialog confirmDialog;
  /**
   * Filled once from the first loaded card. After that it changes only through showTagResult
   * (append) and showTagCount (remove by position), each followed by notifyDataChanged.
   */
  List<CardTagsBean> tags;
  CardTagAdapter tagAdapter;
  BCardInfoFragment cardInfoFragment;
  AlbumFragment albumFragment;
  //0：个人，1：参观，-1：可编辑
  int mode;
  /**
   * Set by applyMode: false in mode 0, true in modes 1 and -1. The scroll handler acts only when
   * it is false, and the edit link acts only when it is true.
   */
  boolean readOnly;
  /**
   * Only mode -1 sets this to true. It controls the photo-wall button, the tag delete icons and
   * the edit state passed to both child fragments.
   */
  boolean editable;
  /**
   * Signed size of the last scroll step that passed the ±20 filter in the scroll listener.
   */
  int scrollDelta;

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with this fragment as its module, which injects mPresenter
    // before initData uses it.
    DaggerBusinessCardComponent
        .builder()
        .setAppComponent(appComponent).setModule(this).build().inject(this);
  }

  @Override
  public View initView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery attaches the returned view to the
    // container.
    return inflater.inflate(com.renvanix.teamkit.bcard.R.layout.fragment_business_card, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Hides the soft keyboard every time the fragment resumes.
    KeyboardUtils.hideSoftInput(getActivity());
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // getArguments() must be non-null. Missing keys default to an empty id and mode 0.
    userId = getArguments().getString("iUserId", "");
    mode = getArguments().getInt("type", 0);

    // Viewing one's own id is folded into the empty id. For example, if "123" is passed and the
    // signed-in user is "123", loadCard("") is called, exactly as when no id is given.
    if (userId.equals(UserManager.getInstance().getUserInfo().getiUserId())) {
      userId = "";
    }

    tags = new ArrayList<>();
    titlebar.getCenterTextView().setText(getString(com.renvanix.teamkit.bcard.R.string.title_exhibition_business_card));
    titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // In mode -1, back first opens the card control route and then finishes the host activity.
        // Other modes only finish.
        if (mode == -1) {
          ARouter.getInstance().build("/bcard/card/control").navigation();
        }
        getActivity().finish();
      }
    });
    titlebar.getRightImageButton().setImageResource(com.renvanix.teamkit.bcard.R.drawable.ioc_line_more_b);
    titlebar.getRightImageButton().setVisibility(View.VISIBLE);
    // Ignored until a card has loaded, because the popup needs cardDetail.
    titlebar.getRightImageButton().setOnClickListener(view -> {
      if (cardDetail != null) {
        showMoreMenu();
      }
    });
    ivSmallWx.setOnClickListener(view -> {
      shareCard();
    });
    ivSmallWxRight.setOnClickListener(view -> {
      shareCard();
    });
    tvEdit.setOnClickListener(view -> {
      // Opening the info editor needs both a loaded card and readOnly, that is mode 1 or -1.
      if (cardDetail != null && readOnly) {
        ARouter.getInstance().build("/bcard/person/info")
            .withSerializable("cardDetailBean", cardDetail).navigation();
      }
    });
    tvAddPhotoWall.setOnClickListener(view -> {
      if (cardDetail != null) {
        // The limit check uses ==, so exactly six albums shows the toast. With five, the
        // photo-wall route opens.
        if (cardDetail.getAlbum().size() == 6) {
          ToastHelper.showToast(com.renvanix.teamkit.bcard.R.string.bcard_photo_max_six);
        } else {
          ARouter.getInstance().build("/bcard/card/photowall").navigation();
        }
      }
    });
    rtvAddFigure.setOnClickListener(view -> {
      if (cardDetail != null) {
        String tag = edAddFigure.getText().toString();
        // Empty input is ignored. The field is cleared before the request, and the created tag
        // arrives later in showTagResult.
        if (!TextUtils.isEmpty(tag)) {
          edAddFigure.setText("");
          // Java assertions are off by default at runtime, so this line does not stop execution
          // when mPresenter is null.
          assert mPresenter != null;
          mPresenter.createTag(cardDetail.getiCardId(), tag);
        }
      }
    });
    scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(
          NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //中间向上滑动，shareWxRight出来，否则消失，下方向下滑动shareWx出来，否则消失
        if (!readOnly) {
          // Steps whose size is under 20 are ignored to avoid flicker. For example, scrollY 300
          // after 290 gives 10 and does nothing; 300 after 270 gives 30 and switches the icons;
          // exactly 20 or -20 also switches.
          int delta = scrollY - oldScrollY;
          if (delta > -20 && delta < 20) {
            return;
          }
          // A positive delta means scrollY grew, so the content moved up. The right share icon
          // then replaces the bottom one, and a negative delta swaps them back.
          if (delta > 0) {
            ivSmallWx.setImageAlpha(250);
            scrollDelta = delta;
            ivSmallWx.setVisibility(View.GONE);
            ivSmallWxRight.setVisibility(View.VISIBLE);
          } else {
            ivSmallWxRight.setVisibility(View.GONE);
            ivSmallWx.setVisibility(View.VISIBLE);
            ivSmallWxRight.setImageAlpha(125);
            scrollDelta = delta;
          }
        }
      }
    });
    // Dismissed at the end of showCardDetail. The contract's showLoading and hideLoading are
    // empty, so this dialog is the only loading indicator.
    LoadingDialogHelper2.showLoading(getActivity());
    // Limits tag input with bounds 1 and 20, using the shared TextLengthWatcher.
    edAddFigure.addTextChangedListener(new TextLengthWatcher(1, 20, getActivity(), edAddFigure));
    assert mPresenter != null;
    // The loaded card comes back through showCardDetail.
    mPresenter.loadCard(userId);
  }

  /**
   * Pushes the editable flag to the tag delete icons (through a redraw), the photo-wall button and
   * both child fragments. The null checks let it run before the children exist, though applyMode
   * calls it only after they are created.
   */
  private void refreshEditState() {
    if (tagAdapter != null) {
      tagAdapter.notifyDataChanged();
    }
    if (editable) {
      tvAddPhotoWall.setVisibility(View.VISIBLE);
    } else {
      tvAddPhotoWall.setVisibility(View.GONE);
    }
    if (albumFragment != null) {
      albumFragment.updateData(editable);
    }
    if (cardInfoFragment != null) {
      cardInfoFragment.updateCard(editable);
    }
  }

  /**
   * Runs on every showCardDetail, after the child fragments and tag adapter exist. This lets mode
   * -1's refreshEditState reach them.
   */
  private void applyMode() {
    if (mode == 0) {
      //个人页面
      readOnly = false;
      llImpression.setVisibility(View.GONE);
      titlebar.getRightImageButton().setVisibility(View.VISIBLE);
      // Only mode 0 makes the card header clickable, opening the card main route.
      rlBcard.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ARouter.getInstance().build("/bcard/card/main").navigation();
        }
      });
      ivSmallWx.setVisibility(View.VISIBLE);
    } else if (mode == 1) {
      //访问模式
      readOnly = true;
      llImpression.setVisibility(View.GONE);
      titlebar.getRightImageButton().setVisibility(View.GONE);
      ivSmallWx.setVisibility(View.GONE);
    } else if (mode == -1) {
      readOnly = true;
      tvEdit.setVisibility(View.VISIBLE);
      //编辑模式
      editable = true;
      titlebar.getRightImageButton().setVisibility(View.GONE);
      refreshEditState();
      ivSmallWx.setVisibility(View.GONE);
      ivSmallWxRight.setVisibility(View.GONE);
    }
  }

  private void shareCard() {
    // Both share icons use this, so they behave the same.
    WxShareUtils.launchMiniProgram(getActivity());
  }

  private void showMoreMenu() {
    // The popup receives the card, the intercept layout and the current mode, and is anchored to
    // the right title bar button.
    ShareBubblePopup popup =
        new ShareBubblePopup(getActivity(), cardDetail, llIntercept, mode);
    popup.gravity(Gravity.BOTTOM)
        .bubbleColor(getResources().getColor(com.renvanix.teamkit.bcard.R.color.white))
        .anchorView(titlebar.getRightImageButton())
        .triangleWidth(15)
        .triangleHeight(15)
        .location(ScreenUtils.getScreenWidth() - 90, titlebar.getHeight() + 30) // 相对于 targetView 的偏移位置（上下左右）
        .cornerRadius(8) // 背景的圆角半径
        .margin(0, 10) // 左右两边的 margin，即背景离 mScreenWidth 两边的距离
        .dimEnabled(true) // 背景是否昏暗
        .showAnim(null) // 显示动画
        .dismissAnim(null); // 关闭动画
    popup.show();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Only checks that message is non-null. Nothing is shown to the user.
    Preconditions.checkNotNull(message);
  }

  @Override
  public void killMyself() {

  }

  private void bindCardInfo() {
    tvName.setText(cardDetail.getsName());
    tvCompanyOp.setText(cardDetail.getsPositionName());
    ImageLoader2.with(getActivity()).request().load(cardDetail.getsAvatar()).into(ivHeader);
    // Phone is shown only when both the zone number and the phone are non-empty. MessageFormat
    // puts them as "(zone)phone", so zone "86" gives "(86)" followed by the formatted number.
    if (!TextUtils.isEmpty(cardDetail.getiZoneNum()) && !TextUtils.isEmpty(cardDetail.getsPhone())) {
      tvEmailPhone.setText(MessageFormat.format("({0}){1}",
          cardDetail.getiZoneNum(),
          PhoneUtils.formatPhoneNumber(cardDetail.getsPhone())));
      tvEmailPhone.setVisibility(View.VISIBLE);
    } else {
      tvEmailPhone.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(cardDetail.getsMail())) {
      tvEmail.setText(cardDetail.getsMail());
      tvEmail.setVisibility(View.VISIBLE);
    } else {
      tvEmail.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(cardDetail.getsLocation())) {
      tvAddress.setText(cardDetail.getsLocation());
      tvAddress.setVisibility(View.VISIBLE);
    } else {
      tvAddress.setVisibility(View.GONE);
    }
    // Outside visit mode, meaning modes 0 and -1, the card's name and avatar are stored in
    // UserManager under the key from getNewPhone().
    if (mode != 1) {
      //更新名片本人联系人更新姓名和头像
      UserManager.getInstance()
          .saveNameById(UserManager.getInstance().getNewPhone(), cardDetail.getsName());
      UserManager.getInstance()
          .saveAccountValue(UserManager.getInstance().getNewPhone(), cardDetail.getsAvatar());
    }
  }

  /**
   * Called by the presenter after each loadCard, both the first one and every reload from
   * changeInfo, so each branch below handles first versus later calls.
   */
  @Override public void showCardDetail(CardDetailBean cardDetail) {
    this.cardDetail = cardDetail;
    bindCardInfo();
    // Each album gets URL and thumbnail lists parallel to its picture list. An album with three
    // pictures ends up with two three-element lists at matching indexes.
    for (int i = 0; i < cardDetail.getAlbum().size(); i++) {
      List<String> sUrl = new ArrayList<>();
      List<String> sThumb = new ArrayList<>();
      for (int j = 0; j < cardDetail.getAlbum().get(i).getPicList().size(); j++) {
        sUrl.add(cardDetail.getAlbum().get(i).getPicList().get(j).getsUrl());
        sThumb.add(cardDetail.getAlbum().get(i).getPicList().get(j).getsThumbnail());
      }
      cardDetail.getAlbum().get(i).setStringList(sUrl);
      cardDetail.getAlbum().get(i).setStringThumbnail(sThumb);
    }
    // The first load adds AlbumFragment to fl_album_content, and later loads update it in place.
    // The (Object) cast selects the data overload of updateData, not the boolean one used by
    // refreshEditState.
    if (albumFragment == null) {
      albumFragment = AlbumFragment.newInstance(cardDetail.getAlbum());
      FragmentUtils.add(getChildFragmentManager(), albumFragment, com.renvanix.teamkit.bcard.R.id.fl_album_content);
    } else {
      albumFragment.updateData((Object) cardDetail.getAlbum());
    }
    //绑定标签
    if (tagAdapter == null) {
      tags.addAll(cardDetail.getTags());
      tagAdapter = new CardTagAdapter(tags);
      flowLabel.setAdapter(tagAdapter);
    }
    //绑定个人属性
    if (cardInfoFragment == null) {
      // ARouter's navigation() on a fragment route returns the fragment instance, which is then
      // cast and added to fl_content.
      cardInfoFragment = (BCardInfoFragment) ARouter.getInstance()
          .build("/bcard/personal/card")
          .withSerializable("CardDetailBean", cardDetail)
          .navigation();

      FragmentUtils.add(getChildFragmentManager(), cardInfoFragment, com.renvanix.teamkit.bcard.R.id.fl_content);
    } else {
      cardInfoFragment.updateCard(cardDetail);
    }
    try {
      // In edit mode, the host activity is removed from the AppManager's activity list. Any
      // exception is swallowed so binding continues.
      if (mode == -1) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).appManager().removeActivity(getActivity());
      }
    } catch (Exception ignored) {

    }
    applyMode();
    // The card header, the intercept layout and the photo container are made visible only after
    // data and mode are applied.
    rlBcard.setVisibility(View.VISIBLE);
    llIntercept.setVisibility(View.VISIBLE);
    llPhotoContainer.setVisibility(View.VISIBLE);
    LoadingDialogHelper2.dismissLoading();
  }

  /**
   * Handled by org.simple.eventbus. Reloads the card for the same userId, and the result again
   * arrives in showCardDetail.
   */
  @Subscriber
  public void changeInfo(BCardInfoChangeEvent bCardInfoChangeEvent) {
    assert mPresenter != null;
    mPresenter.loadCard(userId);
  }

  /**
   * Only reached after a createTag request, which needs a loaded card, so tagAdapter already
   * exists here.
   */
  @Override public void showTagResult(String tagName, String tagId) {
    CardTagsBean cardTagsBean = new CardTagsBean();
    cardTagsBean.setsTagName(tagName);
    cardTagsBean.setiTagId(tagId);
    tags.add(cardTagsBean);
    tagAdapter.notifyDataChanged();
  }

  @Override public void showTagCount(int pos) {
    // pos is the position passed to setCardTag when deletion was confirmed in confirmDeleteTag.
    tags.remove(pos);
    tagAdapter.notifyDataChanged();
  }

  class CardTagAdapter extends com.zhy.view.flowlayout.TagAdapter<CardTagsBean> {

    public CardTagAdapter(List<CardTagsBean> datas) {
      super(datas);
    }

    @Override
    public void notifyDataChanged() {
      super.notifyDataChanged();
    }

    /**
     * Inflates a new item per tag. The praise count shows only when non-zero, and the delete icon
     * shows only in editable mode and opens a confirmation for this position.
     */
    @Override public View getView(FlowLayout parent, int position, CardTagsBean s) {
      RelativeLayout view =
          (RelativeLayout) View.inflate(getActivity(), com.renvanix.teamkit.bcard.R.layout.item_bcard_tag, null);
      TextView tagTextView = view.findViewById(com.renvanix.teamkit.bcard.R.id.rtv_user_name);
      tagTextView.setText(s.getsTagName());
      TextView textView = view.findViewById(com.renvanix.teamkit.bcard.R.id.tv_praise_cnt);
      if (s.getiPraiseCnt() != 0) {
        textView.setText(String.valueOf(s.getiPraiseCnt()));
        textView.setVisibility(View.VISIBLE);
      } else {
        textView.setVisibility(View.GONE);
      }
      ImageView deleteImageView = view.findViewById(com.renvanix.teamkit.bcard.R.id.iv_delete);
      deleteImageView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          confirmDeleteTag(position);
        }
      });
      if (editable) {
        deleteImageView.setVisibility(View.VISIBLE);
      } else {
        deleteImageView.setVisibility(View.GONE);
      }
      return view;
    }
  }

  /**
   * The confirm button sends the card id, the tag id at pos and pos itself to the presenter, whose
   * result removes the entry in showTagCount. Cancel only dismisses, and taps outside do not close
   * the dialog.
   */
  private void confirmDeleteTag(int pos) {
    confirmDialog = new DeleteConfirmDialog(getContext(),
        getString(com.renvanix.teamkit.bcard.R.string.are_you_sure_delete), "", new BottomButtonListener() {
      @Override public void rightBotton() {
        assert mPresenter != null;
        mPresenter.setCardTag(cardDetail.getiCardId(), tags.get(pos).getiTagId(),
            pos);
        confirmDialog.dismiss();
      }

      @Override public void leftBottom() {
        confirmDialog.dismiss();
      }
    });
    confirmDialog.setCanceledOnTouchOutside(false);
    confirmDialog.show();
  }
}
