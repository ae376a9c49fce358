/*
 * Shows one customer's details: a header with avatar, name and contact buttons above a three-tab
 * pager of customer info, policies and follow-up records, all keyed by the iCustomerId extra. The
 * info fragment hands the loaded customer to showCustomerInfo, which fills the customer and
 * traceStatus fields that the contact buttons and ARouter routes read. Below the pager,
 * llOperation adds a policy or follow-up record and llDeleteOperation deletes the selected ones.
 * The title bar's right button opens a one-item menu that toggles the shown list's edit mode,
 * swaps the two bars and records operationType. A DeleteSuccessEvent, or arriving on a list tab,
 * ends edit mode.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.bubble.TextBubbleDialog;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.mvp.bean.CreateCustomerBean;
import com.renvanix.customermgt.mvp.event.DeleteSuccessEvent;
import com.renvanix.customermgt.mvp.event.TraceStatusEvent;
import com.renvanix.customermgt.mvp.ui.fragment.CustomerInformationFragment;
import com.renvanix.customermgt.mvp.ui.fragment.FollowUpRecordFragment;
import com.renvanix.customermgt.mvp.ui.fragment.InsuranceSituationFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 客户详情页面
 */
@Route(path = "/customer/detatil")
public class CustomerDetatilsActivity extends BaseSupportActivity implements CustomerInformationFragment.CustomerInfoListener {

     @BindView(R2.id.titlebar)
     CommonTitleBar titlebar;

     /**
      * Read from the launching intent's iCustomerId extra and passed to every tab fragment.
      */
     private String iCustomerId;
     @BindView(R2.id.toolbar)
     Toolbar toolbar;
     @BindView(R2.id.iv_header)
     ImageView ivHeader;
     @BindView(R2.id.tv_name)
     TextView tvName;
     @BindView(R2.id.iv_phone)
     ImageView ivPhone;
     @BindView(R2.id.iv_imas)
     ImageView ivImas;
     @BindView(R2.id.iv_wechat)
     ImageView ivWechat;
     @BindView(R2.id.iv_fb)
     ImageView ivFb;
     @BindView(R2.id.iv_crm)
     ImageView ivCrm;
     @BindView(R2.id.mSlideTb)
     SlidingTabLayout mSlideTb;
     @BindView(R2.id.mVp)
     ViewPager mVp;
     @BindView(R2.id.tv_operation)
     TextView tvOperation;
     @BindView(R2.id.ll_operation)
     LinearLayout llOperation;
     @BindView(R2.id.ll_delete_operation)
     LinearLayout llDeleteOperation;
     @BindView(R2.id.appbar)
     AppBarLayout appbar;
     @BindView(R2.id.head_layout)
     LinearLayout headLayout;

     /**
      * Pages in tab order: customer info, policies, follow-up records.
      */
     private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

     private List<String> pageTitles;
     private DetailsTabPagerAdapter pagerAdapter;
     private InsuranceSituationFragment insuranceFragment;
     private FollowUpRecordFragment followUpFragment;

     /**
      * Tab index read by the title-bar right button. Its own page listener keeps it, separately
      * from currentPage.
      */
     private int selectedTab;
     /**
      * Single-item arrays handed to the option dialog; initData fills them from string resources.
      */
     private String[] modifyOption = new String[1];
     private String[] deleteOption = new String[1];
     private String[] undeleteOption = new String[1];
     /**
      * Starts as an empty bean and is replaced in showCustomerInfo. Until then the buttons and
      * routes read its unset values.
      */
     private CreateCustomerBean customer;
     /**
      * Tab whose list is in delete mode: 1 for policies, 2 for follow-ups, and 0 until a menu
      * choice is made. The delete bar and deleteSuccess read it.
      */
     private int operationType;

     /**
      * Replaced with a new dialog on each showTipBubble call.
      */
     TextBubbleDialog tipDialog;

     /**
      * Left empty; nothing is injected.
      */
     @Override
     public void setupActivityComponent(@NonNull AppComponent appComponent) {

     }

     @Override
     public int initView(@Nullable Bundle savedInstanceState) {
          return R.layout.activity_customer_detatil;
     }

     /**
      * Follow-up status passed to the add follow-up screen. It is set from the loaded customer and
      * then from each TraceStatusEvent.
      */
     private int traceStatus;

     @Override
     public void initData(@Nullable Bundle savedInstanceState) {
          pageTitles = new ArrayList<>();
          pageTitles.add(getString(R.string.customer_info));
          pageTitles.add(getString(R.string.policy_info));
          pageTitles.add(getString(R.string.follow_up_record));

          iCustomerId = getIntent().getStringExtra("iCustomerId");
          modifyOption[0] = getResources().getString(R.string.modify);
          deleteOption[0] = getResources().getString(R.string.delete);
          undeleteOption[0] = getResources().getString(R.string.un_delete);

          insuranceFragment = InsuranceSituationFragment.newInstance(iCustomerId);
          followUpFragment = FollowUpRecordFragment.newInstance(iCustomerId);
          fragments.add(CustomerInformationFragment.newInstance(iCustomerId));
          fragments.add(insuranceFragment);
          fragments.add(followUpFragment);

          customer = new CreateCustomerBean();

          pagerAdapter = new DetailsTabPagerAdapter(getSupportFragmentManager());
          mVp.setAdapter(pagerAdapter);
          mSlideTb.setViewPager(mVp);
          // With three pages, a limit of 3 keeps every page attached once it is created. The
          // policy and follow-up fragments therefore stay alive while another tab is shown.
          mVp.setOffscreenPageLimit(3);

          mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
               @Override
               public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

               }

               @Override
               public void onPageSelected(int position) {
                    // Arriving on a tab hides the delete bar and cancels that list's edit mode,
                    // which resets the bottom bars to the add action; operationType is left as it
                    // was.
                    currentPage = position;
                    switch (position) {
                         case 0:
                              // The info tab has neither an add nor a delete action, so both bars
                              // are hidden.
                              llOperation.setVisibility(View.GONE);
                              llDeleteOperation.setVisibility(View.GONE);
                              break;
                         case 1:
                              llOperation.setVisibility(View.VISIBLE);
                              llDeleteOperation.setVisibility(View.GONE);
                              if (insuranceFragment.editMode) {
                                   insuranceFragment.onEditModeChanged(false);

                              }
                              break;
                         case 2:
                              llOperation.setVisibility(View.VISIBLE);
                              llDeleteOperation.setVisibility(View.GONE);
                              if (followUpFragment.editMode) {
                                   followUpFragment.onEditModeChanged(false);
                              }
                              break;
                    }
               }

               @Override
               public void onPageScrollStateChanged(int state) {

               }
          });

          titlebar.setListener((v, action, extra) -> {
               // Only the left button finishes the activity. All other title bar actions are
               // ignored.
               if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
               }
          });

          llOperation.setOnClickListener(v -> {
               // Tab 0 does nothing here; the bar is hidden on that tab anyway.
               if (currentPage == 1) {
                    ARouter.getInstance().build("/customer/addpolicy")
                            .withString("iCustomerId", customer.getiCustomerId())
                            .navigation();
               } else if (currentPage == 2) {
                    // The current traceStatus is passed along so the new record starts from it.
                    ARouter.getInstance().build("/customer/addfollowup")
                            .withInt("iTraceStatus", traceStatus)
                            .withString("iCustomerId", customer.getiCustomerId())
                            .withString("name", customer.getsCustomerName())
                            .navigation();
               }

          });

          // The menu holds one item: modify on the info tab, delete on a list tab, or un_delete
          // when that list is already in edit mode.
          titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    switch (selectedTab) {
                         case 0:
                              showOperationMenu(selectedTab, modifyOption);
                              break;
                         case 1:
                              if (insuranceFragment.editMode) {
                                   showOperationMenu(selectedTab, undeleteOption);
                              } else {
                                   showOperationMenu(selectedTab, deleteOption);
                              }
                              break;
                         case 2:
                              if (followUpFragment.editMode) {
                                   showOperationMenu(selectedTab, undeleteOption);
                              } else {
                                   showOperationMenu(selectedTab, deleteOption);
                              }
                              break;
                    }
               }
          });

          // A second page listener, which keeps selectedTab for the right button.
          mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
               @Override
               public void onPageScrolled(int i, float v, int i1) {
               }

               @Override
               public void onPageSelected(int position) {
                    selectedTab = position;
               }

               @Override
               public void onPageScrollStateChanged(int state) {
               }
          });

          // With a phone number this opens the dialer prefilled through a tel: URI, which needs no
          // call permission. Without one it shows the fallback tip.
          ivPhone.setOnClickListener(v -> {
               if (!TextUtils.isEmpty(customer.getsPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + customer.getsPhone());
                    intent.setData(data);
                    startActivity(intent);
               } else {
                    showTipBubble(ivPhone, customer.getsPhone());
               }
          });

          ivImas.setOnClickListener(v -> {
               if (!TextUtils.isEmpty(customer.getsPhone())) {
                    // The smsto: URI opens a messaging app addressed to the number.
                    Uri uri = Uri.parse("smsto:" + customer.getsPhone());
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(sendIntent);
               } else {
                    showTipBubble(ivImas, customer.getsPhone());
               }

          });

          ivWechat.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // Shows the account text itself; an empty account shows the no_time string
                    // instead.
                    showTipBubble(ivWechat, customer.getsWxAccount());
               }
          });

          ivFb.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    showTipBubble(ivFb, customer.getsFbAccount());
               }
          });

          ivCrm.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // The visit screen gets the customer name, or the phone number when no name is
                    // set.
                    if (TextUtils.isEmpty(customer.getsCustomerName())) {
                         ARouter.getInstance().build("/customer/add/visit")
                                 .withString("name", customer.getsPhone())
                                 .navigation();
                    } else {
                         ARouter.getInstance().build("/customer/add/visit")
                                 .withString("name", customer.getsCustomerName())
                                 .navigation();
                    }
               }
          });

          llDeleteOperation.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // Deletion runs only for VIP users; for other users the tap does nothing.
                    // operationType picks the list, and with 0 nothing happens.
                    if (PermissionChecker.getInstance().isVipUser()) {
                         switch (operationType) {
                              case 1:
                                   insuranceFragment.deleteSelectedPolicies();
                                   break;
                              case 2:
                                   followUpFragment.deleteSelectedTraces();
                                   break;
                         }
                    }
               }
          });

          appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
               @Override
               public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // i is the bar's offset: 0 when fully expanded and negative when scrolled up.
                    // The name appears once the offset passes the header height divided by 1.115.
                    // For example, a 446-pixel header gives a threshold of -400, so an offset of
                    // -400 or lower shows the name and anything above it clears the title.
                    if (i <= -headLayout.getHeight() / 1.115) {
                         titlebar.getCenterTextView().setText(customer.getsCustomerName());
                    } else {
                         titlebar.getCenterTextView().setText("");
                    }
               }
          });

     }

     /**
      * Page shown in the pager, 0 until a page is selected; it decides what the add bar opens.
      */
     private int currentPage;

     /**
      * Shows tips in a bubble under v, or the no_time string when tips is null or empty. A new
      * dialog is built each time.
      */
     void showTipBubble(ImageView v, String tips) {
          String content = TextUtils.isEmpty(tips) ? getString(R.string.no_time) : tips;
          tipDialog = new TextBubbleDialog(mContext, content);
          tipDialog.gravity(Gravity.BOTTOM)
                  .anchorView(v)
                  .bubbleColor(getResources().getColor(R.color.c_f5f5f7))
                  .triangleWidth(20)
                  .triangleHeight(10)
                  .showAnim(null)
                  .dismissAnim(null)
                  .show();
     }

     /**
      * Opens a dialog of items, and picking one acts on the tab position, not the item index.
      * Position 0 opens the edit customer screen. Position 1 or 2 toggles that list's edit mode,
      * swaps the add bar for the delete bar and stores the position in operationType, so the
      * delete bar and deleteSuccess know which list is active.
      */
     private void showOperationMenu(int position, String[] items) {
          DialogUtils.showOptionDialog(CustomerDetatilsActivity.this, items, which -> {
               switch (position) {
                    case 0:
                         ARouter.getInstance().build("/customer/add")
                                 .withString("iCustomerId", customer.getiCustomerId())
                                 .navigation();
                         break;
                    case 1:
                         if (insuranceFragment.editMode) {
                              llDeleteOperation.setVisibility(View.GONE);
                              llOperation.setVisibility(View.VISIBLE);
                              operationType = position;
                              insuranceFragment.onEditModeChanged(false);
                         } else {
                              llDeleteOperation.setVisibility(View.VISIBLE);
                              insuranceFragment.onEditModeChanged(true);
                              llOperation.setVisibility(View.GONE);
                              operationType = position;
                         }
                         break;
                    case 2:
                         if (followUpFragment.editMode) {
                              llDeleteOperation.setVisibility(View.GONE);
                              llOperation.setVisibility(View.VISIBLE);
                              operationType = position;
                              followUpFragment.onEditModeChanged(false);
                         } else {
                              llDeleteOperation.setVisibility(View.VISIBLE);
                              llOperation.setVisibility(View.GONE);
                              operationType = position;
                              followUpFragment.onEditModeChanged(true);
                         }
                         break;
               }
          });
     }

     /**
      * Left empty, so runnables passed here are not run.
      */
     @Override
     public void post(Runnable runnable) {

     }

     @Override
     public void showCustomerInfo(CreateCustomerBean customer) {
          this.customer = customer;
          traceStatus = customer.getiTraceStatus();
          ImageUtils.loadHeadImage(mContext, customer.getsAvatar(), customer.getiGender(), ivHeader);
          if (TextUtils.isEmpty(customer.getsCustomerName())) {
               tvName.setText(customer.getsPhone());
          } else {
               tvName.setText(customer.getsCustomerName());
          }
     }

     /**
      * 删除成功
      */
     @Subscriber
     private void deleteSuccess(DeleteSuccessEvent event) {
          // Ends edit mode on the list that was deleting and swaps back to the add bar; an
          // operationType of 0 leaves the screen unchanged.
          switch (operationType) {
               case 1:
                    llDeleteOperation.setVisibility(View.GONE);
                    insuranceFragment.onEditModeChanged(false);
                    llOperation.setVisibility(View.VISIBLE);
                    break;
               case 2:
                    llDeleteOperation.setVisibility(View.GONE);
                    llOperation.setVisibility(View.VISIBLE);
                    followUpFragment.onEditModeChanged(false);
                    break;
          }
     }

     /**
      * 状态切换
      */
     @Subscriber
     private void traceStatusEvent(TraceStatusEvent event) {
          // Keeps the latest status for the next add follow-up navigation.
          traceStatus = event.type;
     }

     /**
      * Serves the fixed fragments list; pages and titles share positions.
      */
     private class DetailsTabPagerAdapter extends FragmentPagerAdapter {

          public DetailsTabPagerAdapter(FragmentManager fm) {
               super(fm);
          }

          @Override
          public int getCount() {
               return fragments.size();
          }

          @Override
          public CharSequence getPageTitle(int position) {
               return pageTitles.get(position);
          }

          @Override
          public Fragment getItem(final int position) {
               return fragments.get(position);
          }
     }


}
