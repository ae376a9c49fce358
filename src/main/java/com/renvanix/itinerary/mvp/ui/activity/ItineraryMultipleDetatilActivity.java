/*
 * Shows one trip's plan and lets the user reorder it. The screen has a header with the trip's
 * image, title and date, then a collapsible list of preparation items, then a pinned-header list
 * of days whose entries are locations, traffic or other items. The trip id comes from the intent.
 * Before the first load, a two-image guide is shown once, remembered through Hawk. requestDetail
 * asks the presenter for the data, which arrives in showItineraryDetail and rebuilds readyList,
 * groupList and the header. Drags rearrange those lists in place and set hasChanges. Each user
 * action is an integer code passed to runActionChecked: if hasChanges is set it first sends the
 * new order to saveAdjustment, otherwise it calls onItemUpdated at once; onItemUpdated runs the
 * action on success and offers a retry dialog on failure.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.pinnedheader.PinnedGroup;
import com.renvanix.common.widget.pinnedheader.PinnedHeaderItemDecoration;
import com.renvanix.common.widget.pinnedheader.PinnedHeaderRecyclerView;
import com.renvanix.common.widget.pinnedheader.PinnedPosition;
import com.renvanix.common.widget.pinnedheader.RecyclerExpandBaseAdapter;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.di.component.DaggerItineraryDetailComponent;
import com.renvanix.itinerary.mvp.bean.AItemList;
import com.renvanix.itinerary.mvp.bean.ItineraryDetatilBean;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.renvanix.itinerary.mvp.bean.ReadyListBean;
import com.renvanix.itinerary.mvp.bean.TravelItemListBean;
import com.renvanix.itinerary.mvp.contract.ItineraryDetailContract;
import com.renvanix.itinerary.mvp.event.RefreshListEvent;
import com.renvanix.itinerary.mvp.presenter.ItineraryDetatilPresenter;
import com.renvanix.itinerary.mvp.ui.dialog.TravelDateDialog;
import com.renvanix.itinerary.mvp.ui.dialog.TravelPopup;
import com.renvanix.itinerary.mvp.ui.helper.ItineraryLabels;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path. Callers supply the trip id as the "iTravelId" extra and
 * may pass an int "position" extra, which defaults to 0.
 */
@Route(path = "/itinerary/detatil")
public class ItineraryMultipleDetatilActivity extends BaseActivity<ItineraryDetatilPresenter> implements ItineraryDetailContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recycler_view)
    PinnedHeaderRecyclerView mRecyclerView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_title_content)
    LinearLayout llTitleContent;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;

    /**
     * Header views. They are looked up again each time initHeaderView inflates a fresh header
     * layout, so they always point into the header currently shown.
     */
    private ImageView headerImage;
    private TextView headerTitle;
    private TextView headerTime;
    private RecyclerView readyRecycler;
    private LinearLayoutManager layoutManager;
    private View headerView;

    /**
     * Preparation items in display order. ReadyAdapter is created on this same list object.
     * showItineraryDetail refills it in place with clear and addAll, and the ready drag callback
     * swaps its elements directly.
     */
    List<ReadyListBean> readyList = new ArrayList<>();
    /**
     * One expanded group per day, built by buildGroups, plus one trailing empty group that the
     * adapter draws as the final add button. The group adapter receives this list through setData,
     * and the group drag callback edits its child lists directly.
     */
    List<PinnedGroup<TravelItemListBean, AItemList>> groupList = new ArrayList<>();
    /**
     * The most recently loaded detail. It is null until the first showItineraryDetail, which is
     * why showTravelPopup returns early on null. initHeaderView, openItemEdit and openTrafficEdit
     * read it without a check, so they rely on a load having finished.
     */
    ItineraryDetatilBean detailBean;

    ReadyAdapter readyAdapter;
    /**
     * Drag helper for the preparation list. initReadyDrag replaces it each time the header, and
     * with it readyRecycler, is rebuilt.
     */
    ItemTouchHelper dragHelper;
    PatrolGroupAdapter groupAdapter;
    /**
     * Set by either drag callback's onMove and cleared only in onItemUpdated's success path. While
     * it is true, runActionChecked saves the current order before any action runs.
     */
    private boolean hasChanges;
    /**
     * Trip id from the "iTravelId" extra. It is used for loading, saving the order, the popup, the
     * date dialog and every route opened from here.
     */
    private String travelId;
    /**
     * The "position" extra. showTravelPopup copies it onto the travel bean before opening the
     * popup. Several methods have a parameter of the same name that hides this field.
     */
    private int position;
    ConfirmDialog saveFailedDialog;

    /**
     * Day number and travel date of the day whose add button was tapped last. The add-button click
     * sets them just before action 6, and showInfoDialog reads them.
     */
    String dayNumber;
    long travelDate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the contract's
        // view, and injects this activity's fields.
        DaggerItineraryDetailComponent.builder().appComponent(appComponent).baseView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated for this screen by the base activity.
        return R.layout.activity_itinerary_multiple_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar = findViewById(R.id.titlebar);
        travelId = getIntent().getStringExtra("iTravelId");
        position = getIntent().getIntExtra("position", 0);
        // Action 5 opens the trip popup. It goes through runAction so that a pending reorder is
        // saved first.
        titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runAction(5,null,null);
            }
        });
        // Action 0 finishes the screen, again only after any pending reorder has been saved
        // successfully.
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runAction(0,null,null);
            }
        });
        // Sets up the day list before any data arrives: the layout manager and pinned-header
        // decoration first, then the adapter over the still-empty groupList with its drag helper,
        // then the pinned-header click. The preparation list is set up later, inside the header
        // that showItineraryDetail inflates.
        initPinnedHeader();
        initGroupAdapter();
        setPinnedHeaderClick();
        // A missing or empty value under "ivItineraryGuide" marks a first visit. The key is
        // written before the guide is shown, so later visits skip straight to loadItinerary. Any
        // exception raised in this block is caught and dropped.
        try{
            CharSequence guideShow = (CharSequence) com.orhanobut.hawk.Hawk.get("ivItineraryGuide");
            if (TextUtils.isEmpty(guideShow)) {
                com.orhanobut.hawk.Hawk.put("ivItineraryGuide","ivGuide");
                ImageLoader2.with(this).loadResource(R.drawable.ioc_itinerary_guide_one).into(ivGuide);
                ivGuide.setVisibility(View.VISIBLE);
                // While the guide image is visible the day list stays hidden and nothing is
                // loaded; loading starts only when the guide is finished.
                mRecyclerView.setVisibility(View.GONE);
                ivGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Two-tap guide. The first tap sets guideStepTwo and swaps in the second
                        // image. The second tap hides the guide, shows the list and starts the
                        // load.
                        if (guideStepTwo){
                            ivGuide.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            loadItinerary();
                        }else {
                            guideStepTwo = true;
                            ImageLoader2.with(ItineraryMultipleDetatilActivity.this).loadResource(R.drawable.ioc_itinerary_guide_two).into(ivGuide);
                        }
                    }
                });
            }else {
                loadItinerary();
            }
        }catch (Exception e){

        }
    }

    /**
     * Shows the loading dialog and then requests the detail. The dialog is closed in
     * showItineraryDetail or hideLoading.
     */
    private void loadItinerary() {
        LoadingDialogHelper2.showLoading(this);
        requestDetail();
    }

    /**
     * False on each new activity. Only the first tap on the guide image sets it.
     */
    boolean guideStepTwo;

    /**
     * Called for every loaded detail. It rebuilds the header first, so the lookups below hit the
     * new header views. The image is loaded only for a non-empty URL; title and date text are
     * always set.
     */
    private void fillHeader(ItineraryDetatilBean bean) {
        initHeaderView();
        if (!TextUtils.isEmpty(bean.getTravelArr().getsImage())) {
            ImageLoader2.with(this).loadUrl(bean.getTravelArr().getsImage()).into(headerImage);

        }
        headerTitle.setText(bean.getTravelArr().getsTitle());
        headerTime.setText(bean.getTravelArr().getDtTravelDate());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this activity's ImmersionBar state after the base class has been destroyed.
        ImmersionBar.with(this).destroy();
    }

    /**
     * verticalOffset is 0 with the app bar fully expanded and grows more negative as it collapses;
     * it is converted to dp before the comparison. Past -150 dp the bar turns solid white with
     * dark icons and title. Anything from about -150 dp up to 0 keeps the transparent style.
     * Example: at density 3, an offset of -600 px is about -200 dp, so the bar is white.
     */
    private void listenAppBarOffset() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Returns early when the title bar or its left button is unavailable, so the
                // styling below is skipped.
                if (titlebar == null || titlebar.getLeftImageButton() == null)
                    return;
                if (com.blankj.utilcode.util.ConvertUtils.px2dp(verticalOffset) < -150) {
                    titlebar.getLeftImageButton().setImageResource(R.drawable.ioc_nav_back);
                    titlebar.getRightImageButton().setImageResource(R.drawable.ioc_line_more_b);
                    titlebar.getCenterTextView().setText(R.string.itinerary_title);
                    titlebar.getCenterTextView().setTextColor(getResources().getColor(R.color.c_333333));
                    titlebar.setBackgroundColor(getResources().getColor(R.color.white));
                    setWhiteStatusBar();
                } else if (com.blankj.utilcode.util.ConvertUtils.px2dp(verticalOffset) < -1) {
                    titlebar.getCenterTextView().setText("");
                    titlebar.getLeftImageButton().setImageResource(R.drawable.icon_nav_back_black);
                    titlebar.getRightImageButton().setImageResource(R.drawable.icon_white_top_right_more);
                    titlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    setTransparentStatusBar();
                } else {
                    titlebar.getCenterTextView().setText("");
                    titlebar.getLeftImageButton().setImageResource(R.drawable.icon_nav_back_black);
                    titlebar.getRightImageButton().setImageResource(R.drawable.icon_white_top_right_more);
                    titlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    setTransparentStatusBar();
                }
            }
        });
    }

    /**
     * Transparent status bar with dark icons, for the image header. Any exception from
     * ImmersionBar is ignored.
     */
    private void setTransparentStatusBar() {
        try {
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .init();
        } catch (Exception e) {
        }
    }

    /**
     * White status bar with dark icons, matching the solid title bar. Any exception is ignored
     * here as well.
     */
    private void setWhiteStatusBar() {
        try {
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        } catch (Exception e) {
        }
    }

    /**
     * Needs detailBean to be set already. Without a trip image it inflates the compact header and
     * fixes the title bar in its solid white style. With an image it inflates the image header,
     * starts with a transparent bar and lets listenAppBarOffset switch styles on scroll.
     */
    private void initHeaderView() {
        // Clears the previous header, so repeated loads do not stack header views.
        llTitleContent.removeAllViews();
        if (TextUtils.isEmpty(detailBean.getTravelArr().getsImage())) {
            headerView = LayoutInflater.from(this).inflate(R.layout.header_travel_no_image_ready, null);
            llTitleContent.addView(headerView);
            titlebar.getLeftImageButton().setImageResource(R.drawable.ioc_nav_back);
            titlebar.getRightImageButton().setImageResource(R.drawable.ioc_line_more_b);
            titlebar.setBackgroundColor(getResources().getColor(R.color.white));
            titlebar.getCenterTextView().setText(R.string.itinerary_title);
            titlebar.getCenterTextView().setTextColor(getResources().getColor(R.color.c_333333));
            setWhiteStatusBar();
        } else {
            headerView = LayoutInflater.from(this).inflate(R.layout.header_travel_ready, null);
            llTitleContent.addView(headerView);
            titlebar.getLeftImageButton().setImageResource(R.drawable.icon_nav_back_black);
            titlebar.getRightImageButton().setImageResource(R.drawable.icon_white_top_right_more);
            titlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
            listenAppBarOffset();
        }
        // These lookups run on whichever layout was inflated, so both header layouts must contain
        // these ids.
        headerImage = headerView.findViewById(R.id.iv_header);
        headerTitle = headerView.findViewById(R.id.tv_header);
        headerTime = headerView.findViewById(R.id.tv_time);
        readyRecycler = headerView.findViewById(R.id.rec_ready);
        TextView tvTypeName = headerView.findViewById(R.id.tv_type_name);
        tvTypeName.setText(R.string.add_line_preparation);
        LinearLayout llAddPreparationBottom = headerView.findViewById(R.id.ll_add_itineraty_bottom);
        llAddPreparationBottom.setVisibility(View.VISIBLE);
        // Action 1 opens the add-preparation page once any pending order has been saved.
        llAddPreparationBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runAction(1,null,null);
            }
        });
        ImageView ivSwitch = headerView.findViewById(R.id.iv_ready_switch);
        // Shows or hides only the preparation list and swaps the arrow icon to match.
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readyRecycler.getVisibility() == View.VISIBLE) {
                    readyRecycler.setVisibility(View.GONE);
                    ivSwitch.setImageResource(R.drawable.ioc_line_up_g);
                } else {
                    ivSwitch.setImageResource(R.drawable.ioc_office_down_g);
                    readyRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs on every header rebuild, giving the new readyRecycler a new ReadyAdapter and drag
        // helper over the same readyList.
        initReadyList();
    }

    /**
     * Stores the activity's position on the travel bean, then opens the popup anchored to the
     * right title-bar button. It uses a white bubble, a 24 by 12 triangle, a dimmed background and
     * no show or dismiss animation.
     */
    private void showTravelPopup() {
        if (detailBean == null) {
            return;
        }
        detailBean.getTravelArr().setPosition(position);
        new TravelPopup(this,travelId,detailBean.getTravelArr())
                .gravity(Gravity.BOTTOM)
                .bubbleColor(getResources().getColor(R.color.white)).anchorView(titlebar.getRightImageButton())
                .triangleWidth(24.0f)
                .triangleHeight(12.0f)
                .dimEnabled(true)
                .showAnim(null)
                .dismissAnim(null)
                .show();
    }

    /**
     * Vertical list of preparation items. A tap goes through runActionChecked as action 2 and
     * carries the tapped index, which openItemEdit later uses to pick the item from readyList.
     */
    private void initReadyList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        readyRecycler.setLayoutManager(layoutManager);
        // The inline assignment keeps the readyAdapter field in step with the adapter shown.
        // runActionChecked and the delete handler read their data through that field.
        readyRecycler.setAdapter(readyAdapter = new ReadyAdapter(R.layout.item_itinerary_ready, readyList));
        readyRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                runActionChecked(2,null,null,position);
            }
        });
        initReadyDrag();
    }

    /**
     * Long-press drag with no swipe. Moves are vertical only, unless a grid layout manager is
     * used.
     */
    private void initReadyDrag() {
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                android.util.Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=" + dragFlags + ";swipeFlags=" + 0);
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                // Moves the item by swapping neighbours one step at a time, which equals a remove
                // and insert. Example: from 0 to 3 swaps (0,1), (1,2), (2,3), so the item ends at
                // index 3 and items 1 to 3 each shift up by one. notifyItemMoved reports the same
                // single move.
                int fromPosition = srcViewHolder.getAdapterPosition();
                int toPosition = targetViewHolder.getAdapterPosition();
                android.util.Log.w("ItemTouchHelper", "{onMove}fromPosition=" + fromPosition + ";toPosition=" + toPosition);
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        java.util.Collections.swap(readyList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        java.util.Collections.swap(readyList, i, i - 1);
                    }
                }
                readyAdapter.notifyItemMoved(fromPosition, toPosition);
                // Marks the order as unsaved, so the next action saves it first.
                hasChanges = true;
                return true;
            }

            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                android.util.Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.getAdapterPosition());
                //恢复Item的状态
                viewHolder.itemView.setPressed(false);
                // newPagePosition, currentPagePosition and pageChanged are shared with the
                // day-list drag callback.
                newPagePosition = viewHolder.getAdapterPosition();
                android.util.Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + currentPagePosition);
                android.util.Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + newPagePosition);
                //newPagePosition为列表拖动完成后的最终position
                if (currentPagePosition != newPagePosition) {
                    pageChanged = true;
                }
                //刷新adapter数据
                readyAdapter.notifyDataSetChanged();
            }
        });
        dragHelper.attachToRecyclerView(readyRecycler);
    }

    /**
     * Keeps the layout manager in a field so the pinned-header click can scroll with it. The
     * decoration draws the pinned day header.
     */
    private void initPinnedHeader() {
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
    }

    /**
     * The adapter is attached while groupList is still empty. showItineraryDetail later fills that
     * same list and calls notifyDataSetChanged.
     */
    private void initGroupAdapter() {
        groupAdapter = new PatrolGroupAdapter();
        groupAdapter.setData(groupList);
        mRecyclerView.setAdapter(groupAdapter);
        initGroupDrag();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper2.dismissLoading();
    }

    /**
     * On an ItineraryMainBean event the detail is reloaded; the event's content is not used.
     */
    @Subscriber
    private void itineraryMainBean(ItineraryMainBean bean){
        requestDetail();
    }

    /**
     * A refresh event also reloads the whole detail, which rebuilds the header and both lists.
     */
    @Subscriber
    private void RefreshListEvent(RefreshListEvent event){
        requestDetail();
    }

    /**
     * Java assertions are disabled by default, so the assert does not stop a call on a null
     * presenter. The result arrives through showItineraryDetail.
     */
    private void requestDetail() {
        assert mPresenter != null;
        mPresenter.loadDetail(travelId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        runAction(0,null,null);
    }

    @Override
    public void showItineraryDetail(ItineraryDetatilBean detail) {
        detailBean = detail;
        readyList.clear();
        readyList.addAll(detail.getReadyList());
        fillHeader(detail);

        groupList.clear();
        groupList.addAll(buildGroups(detail));
        groupAdapter.notifyDataSetChanged();
        // The loading dialog opened by loadItinerary is closed here once the detail has arrived,
        // and also by hideLoading.
        LoadingDialogHelper2.dismissLoading();
    }

    /**
     * Creates one expanded group per day. Each group gets its own new list holding that day's
     * entries, so drags edit this list and not the list inside the bean. A final group with no day
     * item is appended; onBindViewHolder draws it as the closing add button, and runActionChecked
     * skips it. Example: three days give four groups.
     */
    private List<PinnedGroup<TravelItemListBean, AItemList>> buildGroups(ItineraryDetatilBean bean) {

        List<PinnedGroup<TravelItemListBean, AItemList>> arrGroupList = new ArrayList<>();
        List<TravelItemListBean> itemLists = bean.getTravelItemList();
        for (int i = 0; i < itemLists.size(); i++) {
            PinnedGroup<TravelItemListBean, AItemList> group = new PinnedGroup<>();
            group.setExpanded(true);
            group.setGroupItem(itemLists.get(i));
            List<AItemList> subItemLists = new ArrayList<>();
            subItemLists.addAll(itemLists.get(i).getaItemList());
            group.setChildItems(subItemLists);
            arrGroupList.add(group);
        }

        arrGroupList.add(new PinnedGroup<TravelItemListBean, AItemList>());
        return arrGroupList;
    }

    private List<String> stringList = new ArrayList<>();

    /**
     * Tapping the pinned header collapses or expands the group at the reported position, then
     * scrolls that row to the top so the header stays in place.
     */
    private void setPinnedHeaderClick() {
        mRecyclerView.setOnPinnedHeaderClickListener(new PinnedHeaderRecyclerView.OnPinnedHeaderClickListener() {
            @Override
            public void onPinnedHeaderClick(int position) {
                groupAdapter.toggleGroup(position);
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    /**
     * Drag bookkeeping shared by both drag callbacks. clearView stores the drop position in
     * newPagePosition and sets pageChanged when it differs from currentPagePosition, which starts
     * at -1.
     */
    private ItemTouchHelper groupDragHelper;
    private int currentPagePosition = -1;
    private int newPagePosition = -1;
    private boolean pageChanged = false;

    /**
     * Drag helper for the day list. Day headers cannot be picked up, while entries can be moved
     * within a day, into another day, or up past their own day header.
     */
    private void initGroupDrag() {
        groupDragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            private boolean longPressDragEnabled;

            @Override
            public boolean isLongPressDragEnabled() {
                // Returns whatever the last getMovementFlags call set: false after a day header,
                // true after an entry row.
                return longPressDragEnabled;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof PatrolGroupAdapter.TitleItemHolder) {
                    longPressDragEnabled = false;
                } else {
                    longPressDragEnabled = true;
                }
                int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                android.util.Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=" + dragFlags + ";swipeFlags=" + 0);
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                // Adapter positions count headers and entries in one flat sequence. The adapter's
                // position list maps each to a group index and a child index within that group's
                // list.
                int fromPosition = srcViewHolder.getAdapterPosition();
                int toPosition = targetViewHolder.getAdapterPosition();
                android.util.Log.w("ItemTouchHelper", "{onMove}fromPosition=" + fromPosition + ";toPosition=" + toPosition);

                PinnedPosition fromPinnedPosition = groupAdapter.getPositionList().get(fromPosition);
                List fromList = groupList.get(fromPinnedPosition.getGroupPosition()).getChildItems();
                int fromChildPosition = fromPinnedPosition.getChildIndex();

                PinnedPosition toPinnedPosition = groupAdapter.getPositionList().get(toPosition);
                List toList = groupList.get(toPinnedPosition.getGroupPosition()).getChildItems();
                int toChildPosition = toPinnedPosition.getChildIndex();
                // Never drops into a collapsed day, because its entries are not on screen.
                if (!groupList.get(toPinnedPosition.getGroupPosition()).isExpanded()) {
                    return false;
                }
                // Set before the branches below, so it also becomes true in the cases that end up
                // moving nothing.
                hasChanges = true;
                if (srcViewHolder instanceof PatrolGroupAdapter.SubItemHolder && targetViewHolder instanceof PatrolGroupAdapter.SubItemHolder) {
                    // Both rows are entries of the same day, so the same neighbour-swap reordering
                    // as the preparation list is applied to that day's list.
                    if (fromPinnedPosition.getGroupPosition() == toPinnedPosition.getGroupPosition()) {
                        if (fromChildPosition < toChildPosition) {
                            for (int i = fromChildPosition; i < toChildPosition; i++) {
                                java.util.Collections.swap(fromList, i, i + 1);
                            }
                        } else {
                            for (int i = fromChildPosition; i > toChildPosition; i--) {
                                java.util.Collections.swap(fromList, i, i - 1);
                            }
                        }
                    } else {
                        // Entries from different days: the entry is inserted at the target's child
                        // index and then removed from its old day. Example: dropping day 0's entry
                        // at index 2 onto day 1's index 0 adds it at the front of day 1 and
                        // removes index 2 from day 0. The two lists differ, so the removal index
                        // is not shifted by the insert.
                        toList.add(toChildPosition, fromList.get(fromChildPosition));
                        fromList.remove(fromChildPosition);
                    }
                    groupAdapter.notifyItemMoved(fromPosition, toPosition);
                } else {
                    // A header is involved and the groups differ, so the same insert-then-remove
                    // move between the two days' lists is used.
                    if (fromPinnedPosition.getGroupPosition() != toPinnedPosition.getGroupPosition()) {
                        toList.add(toChildPosition, fromList.get(fromChildPosition));
                        fromList.remove(fromChildPosition);
                        groupAdapter.notifyItemMoved(fromPosition, toPosition);
                    } else {
                        // A header of the entry's own day is involved. Nothing moves at position 0
                        // or when the previous day is collapsed. Otherwise, dragging upward
                        // appends the entry to the end of the previous day. Example: an entry at 5
                        // dragged onto its header at 4 is moved to the end of the day before.
                        if (toPosition == 0) {
                            return true;
                        }
                        if (!groupList.get(toPinnedPosition.getGroupPosition() - 1).isExpanded()) {
                            return true;
                        }
                        if (fromPosition > toPosition) {
                            groupList.get(toPinnedPosition.getGroupPosition() - 1).getChildItems().add(groupList.get(toPinnedPosition.getGroupPosition() - 1).getChildItems().size(), (AItemList) fromList.get(fromChildPosition));
                            fromList.remove(fromChildPosition);
                            groupAdapter.notifyItemMoved(fromPosition, toPosition);
                        }
                    }
                }
                return true;
            }

            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                android.util.Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=" + actionState);
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                android.util.Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.getAdapterPosition());
                //恢复Item的状态
                viewHolder.itemView.setPressed(false);
                newPagePosition = viewHolder.getAdapterPosition();
                android.util.Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + currentPagePosition);
                android.util.Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + newPagePosition);
                //newPagePosition为列表拖动完成后的最终position
                if (currentPagePosition != newPagePosition) {
                    pageChanged = true;
                }
                //刷新adapter数据

                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        groupAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
        groupDragHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Adapter for the day list. View type 0 is a day header and any other type is an entry.
     * positionList and dataList come from the base adapter and translate flat positions into group
     * and child positions.
     */
    class PatrolGroupAdapter extends RecyclerExpandBaseAdapter<TravelItemListBean, AItemList, RecyclerView.ViewHolder> {
        /**
         * Expanding or collapsing changes how many rows the list has, so the whole list is
         * redrawn.
         */
        public void toggleGroup(int position) {
            int groupPosition = positionList.get(position).getGroupPosition();
            PinnedGroup<TravelItemListBean, AItemList> group = dataList.get(groupPosition);
            group.setExpanded(!group.isExpanded());
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder mViewHolder;
            if (viewType == 0) {
                final TitleItemHolder titleHolder = new TitleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itinerary_day, parent, false));
                mViewHolder = titleHolder;
                titleHolder.headerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is the group that onBindViewHolder stored for this header. The
                        // footer branch hides headerLayout, so this tap only happens on real day
                        // headers.
                        PinnedGroup<TravelItemListBean, AItemList> group = (PinnedGroup<TravelItemListBean, AItemList>) v.getTag();
                        group.setExpanded(!group.isExpanded());
                        notifyDataSetChanged();
                    }
                });
                titleHolder.addTopLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add button shown above a header belongs to the day before, so the
                        // row just above it (position minus one) identifies the target day.
                        // Example: if the footer header sits at 9, row 8 is the last row of the
                        // final day, and that day's number and date are stored for the date
                        // dialog.
                        int position = positionList.get(titleHolder.getAdapterPosition()-1).getGroupPosition();
                        dayNumber = dataList.get(position).getGroupItem().getDayNumber();
                        travelDate = dataList.get(position).getGroupItem().getsTravelDate();
                        // Action 6 opens TravelDateDialog once any pending order has been saved.
                        runActionChecked(6,null,null,0);
                    }
                });
            } else {
                SubItemHolder subItemHolder = new SubItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itinerary_type, parent, false));
                mViewHolder = subItemHolder;

                subItemHolder.itemTypeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Action 3 opens the edit page for this entry, together with its day.
                        int position = positionList.get(subItemHolder.getAdapterPosition()).getGroupPosition();
                        int childPosition = positionList.get(subItemHolder.getAdapterPosition()).getChildPosition();
                        AItemList sDayList = dataList.get(position).getChildItems().get(childPosition);
                        TravelItemListBean bean = dataList.get(position).getGroupItem();
                        runAction(3,sDayList,bean);
                    }
                });

                subItemHolder.deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwipeMenuLayout)subItemHolder.itemView).smoothClose();
                        if(subItemHolder.swipeLayout != null){
                            subItemHolder.swipeLayout.smoothClose();
                        }
                        assert mPresenter != null;
                        int position = positionList.get(subItemHolder.getAdapterPosition()).getGroupPosition();
                        int childPosition = positionList.get(subItemHolder.getAdapterPosition()).getChildPosition();
                        AItemList sDayList = dataList.get(position).getChildItems().get(childPosition);
                        // The id sent for deletion depends on the type: 1 uses the location id, 2
                        // the traffic id, 3 the other id. Any other type sends nothing. The group
                        // and child positions are passed along, and onDateUpdated removes the row
                        // at those same positions.
                        int type = sDayList.getiType();
                        switch (type){
                            case 1:
                                mPresenter.deleteItem(sDayList.getaLocationInfo().getiLocationId(), type, position, childPosition);
                                break;
                            case 2:
                                mPresenter.deleteItem(sDayList.getaTrafficInfo().getiTrafficId(), type, position, childPosition);
                                break;
                            case 3:
                                mPresenter.deleteItem(sDayList.getaOtherInfo().getiOtherId(), type, position, childPosition);
                                break;
                        }
                    }
                });
            }

            return mViewHolder;
        }

        /**
         * A new add-button view is inflated on every bind, because each header's container is
         * emptied before a footer is added.
         */
        private View createFooterView() {
            return LayoutInflater.from(ItineraryMultipleDetatilActivity.this).inflate(R.layout.footer_add_itinerary_detatil, null);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                TitleItemHolder titleHolder = (TitleItemHolder) holder;
                final int groupPosition = positionList.get(position).getGroupPosition();
                final TravelItemListBean bean = dataList.get(groupPosition).getGroupItem();

                // The trailing empty group from buildGroups, or any group without a day item,
                // shows only the add button and no header row.
                if (groupPosition + 1 == dataList.size() || bean == null) {
                    titleHolder.headerLayout.setVisibility(View.GONE);
                    titleHolder.addTopLayout.removeAllViews();
                    titleHolder.addTopLayout.addView(createFooterView());
                } else {
                    titleHolder.itemView.setTag(dataList.get(groupPosition));
                    titleHolder.headerLayout.setTag(dataList.get(groupPosition));
                    titleHolder.headerLayout.setVisibility(View.VISIBLE);
                    titleHolder.dateText.setText(bean.getDayNumber());
                    titleHolder.dayDateText.setText(bean.getsDate() + " " + bean.getsWeekDate());
                    titleHolder.switchIcon.setImageResource(dataList.get(groupPosition).isExpanded() ? R.drawable.ioc_office_down_g : R.drawable.ioc_line_up_g);
                    titleHolder.addTopLayout.setTag(dataList.get(groupPosition));
                    titleHolder.addTopLayout.removeAllViews();
                    // The add button above a header closes the previous day, so the first header
                    // has none.
                    if (position != 0) {
                        titleHolder.addTopLayout.addView(createFooterView());
                    }
                }
            } else {
                final SubItemHolder subHolder = (SubItemHolder) holder;
                int groupPosition = positionList.get(position).getGroupPosition();
                int childPosition = positionList.get(position).getChildPosition();
                AItemList bean = dataList.get(groupPosition).getChildItems().get(childPosition);
                final int itemType = bean.getiType();
                // iType selects the layout: 1 is a location, 2 traffic, 3 other. An iOverDay of 1
                // hides the cross-day marker, and any other value shows it.
                switch (itemType) {
                    case 1:
                        if (bean.getaLocationInfo() != null) {
                            ImageLoader2.with(ItineraryMultipleDetatilActivity.this).loadResource(ItineraryLabels.getPlaceIconRes(bean.getaLocationInfo().getiLocationType())).into(subHolder.leftTypeIcon);
                            subHolder.addressLayout.setVisibility(View.VISIBLE);
                            loadItemImage(subHolder, bean.getaLocationInfo().getsImage());
                            subHolder.trafficLayout.setVisibility(View.GONE);
                            subHolder.addressTimeText.setVisibility(View.VISIBLE);
                            if (bean.getaLocationInfo().getiOverDay() == 1) {
                                subHolder.addressCrossDayText.setVisibility(View.GONE);
                            } else {
                                subHolder.addressCrossDayText.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(bean.getaLocationInfo().getsTitle())) {
                                subHolder.addressNameText.setVisibility(View.GONE);
                            } else {
                                subHolder.addressNameText.setVisibility(View.VISIBLE);
                                subHolder.addressNameText.setText(bean.getaLocationInfo().getsTitle());
                            }
                            // An iAboutTime of 0 means an exact time string, which is hidden when
                            // empty. Any other value is turned into a period name by
                            // ItineraryLabels.
                            if (bean.getaLocationInfo().getiAboutTime() == 0) {
                                if (!TextUtils.isEmpty(bean.getaLocationInfo().getDtTime())) {
                                    subHolder.addressTimeText.setText(bean.getaLocationInfo().getDtTime());
                                    subHolder.addressTimeText.setVisibility(View.VISIBLE);
                                } else {
                                    subHolder.addressTimeText.setVisibility(View.GONE);
                                }
                            } else {
                                subHolder.addressTimeText.setVisibility(View.VISIBLE);
                                subHolder.addressTimeText.setText(ItineraryLabels.getDayPeriodName((int) bean.getaLocationInfo().getiAboutTime()));
                            }
                        }
                        break;
                    case 2:
                        if (bean.getaTrafficInfo() != null) {
                            ImageLoader2.with(ItineraryMultipleDetatilActivity.this).loadResource(ItineraryLabels.getTrafficIconRes(bean.getaTrafficInfo().getiTrafficType())).into(subHolder.leftTypeIcon);
                            subHolder.trafficLayout.setVisibility(View.VISIBLE);
                            subHolder.pictureImage.setVisibility(View.GONE);
                            subHolder.addressLayout.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(bean.getaTrafficInfo().getsTo())) {
                                subHolder.toText.setVisibility(View.VISIBLE);
                                // The to and from texts are parsed as HTML, so markup in them is
                                // rendered and not shown as tags.
                                subHolder.toText.setText(Html.fromHtml(bean.getaTrafficInfo().getsTo()));
                            } else {
                                subHolder.toText.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(bean.getaTrafficInfo().getsFrom())) {
                                subHolder.fromText.setVisibility(View.VISIBLE);
                                subHolder.fromText.setText(Html.fromHtml(bean.getaTrafficInfo().getsFrom()));
                            } else {
                                subHolder.fromText.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(bean.getaTrafficInfo().getDtEndTime())) {
                                subHolder.endTimeText.setVisibility(View.VISIBLE);
                                // findViewById returns null when the entry layout has no such id,
                                // so this row is touched only when it exists.
                                if(subHolder.endDayLayout != null){
                                    subHolder.endDayLayout.setVisibility(View.VISIBLE);
                                }
                                subHolder.endTimeText.setText(bean.getaTrafficInfo().getDtEndTime());
                            } else {
                                if(subHolder.endDayLayout != null){
                                    subHolder.endDayLayout.setVisibility(View.GONE);
                                }
                                subHolder.endTimeText.setVisibility(View.GONE);
                            }
                            if (bean.getaTrafficInfo().getiOverDay() == 1) {
                                subHolder.crossDayText.setVisibility(View.GONE);
                            } else {
                                subHolder.crossDayText.setVisibility(View.VISIBLE);
                            }
                            if (bean.getaTrafficInfo().getiAboutTime() == 0) {
                                if (!TextUtils.isEmpty(bean.getaTrafficInfo().getDtStartTime())) {
                                    subHolder.startTimeText.setVisibility(View.VISIBLE);
                                    subHolder.startTimeText.setText(bean.getaTrafficInfo().getDtStartTime());
                                } else {
                                    subHolder.startTimeText.setVisibility(View.GONE);
                                }
                            } else {
                                subHolder.startTimeText.setVisibility(View.VISIBLE);
                                subHolder.startTimeText.setText(ItineraryLabels.getDayPeriodName(bean.getaTrafficInfo().getiAboutTime()));
                            }
                        }
                        break;
                    case 3:
                        // The 'other' icon is set even when the other-info object is null, whereas
                        // the location and traffic branches set their icons only when their data
                        // exists.
                        ImageLoader2.with(ItineraryMultipleDetatilActivity.this).loadResource(R.drawable.ioc_detatil_other_type).into(subHolder.leftTypeIcon);
                        if (bean.getaOtherInfo() != null) {
                            subHolder.addressNameText.setText(bean.getaOtherInfo().getsTitle());
                            loadItemImage(subHolder, bean.getaOtherInfo().getsImage());
                            subHolder.addressTimeText.setVisibility(View.GONE);
                            subHolder.addressLayout.setVisibility(View.VISIBLE);
                            subHolder.trafficLayout.setVisibility(View.GONE);
                            if (bean.getaOtherInfo().getiAboutTime() == 0) {
                                if (!TextUtils.isEmpty(bean.getaOtherInfo().getDtTime())) {
                                    subHolder.addressTimeText.setText(bean.getaOtherInfo().getDtTime());
                                    subHolder.addressTimeText.setVisibility(View.VISIBLE);
                                } else {
                                    subHolder.addressTimeText.setVisibility(View.GONE);
                                }
                                if (bean.getaOtherInfo().getiOverDay() == 1) {
                                    subHolder.addressCrossDayText.setVisibility(View.GONE);
                                } else {
                                    subHolder.addressCrossDayText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                subHolder.addressTimeText.setVisibility(View.VISIBLE);
                                subHolder.addressTimeText.setText(ItineraryLabels.getDayPeriodName((int) bean.getaOtherInfo().getiAboutTime()));
                                subHolder.addressCrossDayText.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
        }

        /**
         * Loads the entry picture with Glide and the app-wide options when a URL exists. Otherwise
         * it hides the image, so a recycled row does not keep showing a previous row's picture.
         */
        private void loadItemImage(SubItemHolder subHolder, String image) {
            if (!TextUtils.isEmpty(image)) {
                subHolder.pictureImage.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(ItineraryMultipleDetatilActivity.this).load(image)
                        .apply(AppConfig.getGlideOptions()).into(subHolder.pictureImage);
            } else {
                subHolder.pictureImage.setVisibility(View.GONE);
            }
        }

        /**
         * Holds the entry layout's views, looked up once per holder. Any view whose id the layout
         * lacks is null.
         */
        public class SubItemHolder extends RecyclerView.ViewHolder {
            private LinearLayout endDayLayout;
            private ImageView leftTypeIcon;
            private TextView toText;
            private TextView fromText;
            private TextView endTimeText;
            private LinearLayout trafficLayout;
            private TextView crossDayText;
            private ImageView pictureImage;
            private RelativeLayout itemTypeLayout;
            private SwipeMenuLayout swipeLayout;
            private TextView deleteText;
            private RelativeLayout addressLayout;
            private TextView addressNameText;
            private TextView addressTimeText;
            private ImageView switchIcon;
            private TextView addressCrossDayText;
            private LinearLayout noAddressLayout;
            private TextView startTimeText;

            public SubItemHolder(View itemView) {
                super(itemView);
                leftTypeIcon = itemView.findViewById(R.id.iv_left_type);
                toText = itemView.findViewById(R.id.tv_to);
                toText = itemView.findViewById(R.id.tv_to);
                endTimeText = itemView.findViewById(R.id.tv_end_time);
                switchIcon = itemView.findViewById(R.id.iv_switch);
                trafficLayout = itemView.findViewById(R.id.ll_traffic);
                pictureImage = itemView.findViewById(R.id.iv_picture);
                addressLayout = itemView.findViewById(R.id.rl_address);
                crossDayText = itemView.findViewById(R.id.tv_cross_day);
                startTimeText = itemView.findViewById(R.id.tv_start_time);
                endDayLayout = itemView.findViewById(R.id.ll_right_end_day);
                swipeLayout = itemView.findViewById(R.id.swipe_layout);
                addressCrossDayText = itemView.findViewById(R.id.tv_address_cross_day);
                addressTimeText = itemView.findViewById(R.id.tv_address_time);
                fromText = itemView.findViewById(R.id.tv_from);
                addressNameText = itemView.findViewById(R.id.tv_address_name);
                itemTypeLayout = itemView.findViewById(R.id.ll_item_type);
                deleteText = itemView.findViewById(R.id.tv_delete);
                noAddressLayout = itemView.findViewById(R.id.ll_no_address);
            }
        }

        /**
         * Holds a day header's views. addTopLayout is the container for the add button that closes
         * the previous day.
         */
        public class TitleItemHolder extends RecyclerView.ViewHolder {
            private TextView dateText;
            private TextView dayDateText;
            private ImageView switchIcon;
            private LinearLayout addTopLayout;
            private LinearLayout addBottomLayout;
            private RelativeLayout headerLayout;

            public TitleItemHolder(View itemView) {
                super(itemView);
                dateText = itemView.findViewById(R.id.tv_date);
                dayDateText = itemView.findViewById(R.id.tv_day_date);
                switchIcon = itemView.findViewById(R.id.iv_switch);
                addBottomLayout = itemView.findViewById(R.id.ll_add_itineraty_bottom);
                headerLayout = itemView.findViewById(R.id.rl_header);
                addTopLayout = itemView.findViewById(R.id.ll_add_itineraty_top);
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with an unsaved reorder starts action 0, which saves and then finishes on success,
        // and still passes the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChanges) {
                runAction(0,null,null);
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The dialog is built anew for each failure, so its buttons use this call's action and
     * arguments. Its right button retries with action 4, which only
     * saves the order and has no follow-up in onItemUpdated. Its left button acts as if the save
     * had worked: hasChanges is cleared and the original action goes ahead.
     */
    private void showSaveFailedDialog(int action, AItemList itineraryItem, TravelItemListBean dayItem, boolean hasChanges, int position) {
        saveFailedDialog = null;
        if (saveFailedDialog == null) {
            saveFailedDialog = new ConfirmDialog(this
                    , getString(R.string.trip_adjustment_failed_to_save_try_to_save_again)
                    , ""
                    , new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    runAction(4,null,null);
                    saveFailedDialog.dismiss();
                }

                @Override
                public void leftBottom() {
                    onItemUpdated(action, itineraryItem, dayItem, true, position);
                    saveFailedDialog.dismiss();
                }
            });
            // Touching outside does not dismiss the dialog, so the user has to pick retry or
            // continue.
            saveFailedDialog.setCanceledOnTouchOutside(false);
        }
        saveFailedDialog.show();
    }

    @Override
    public void onItemUpdated(int src, AItemList itineraryItem, TravelItemListBean dayItem, boolean success, int position) {
        if (success) {
            hasChanges = false;
            switch (src) {
                case 0:
                    finish();
                    break;
                case 1:
                    openAddInfo();
                    break;
                case 2:
                    // For action 2, position is the tapped index in readyList.
                    openItemEdit(position);
                    break;
                case 3:
                    openTrafficEdit(itineraryItem,dayItem);
                    break;
                case 5:
                    showTravelPopup();
                    break;
                case 6:
                    showInfoDialog();
                    break;
            }
        } else {
            //顺序变更失败，弹窗提示重试
            showSaveFailedDialog(src, itineraryItem, dayItem, success, position);
        }
    }

    @Override
    public void onDateUpdated(int type, int parentPosition, int childPosition) {
        if (type == 0) {//准备
            readyList.remove(parentPosition);
            readyAdapter.notifyDataSetChanged();
        } else {
            try{
                if(groupAdapter.getData().size()>0){
                    groupAdapter.getData().get(parentPosition).getChildItems().remove(childPosition);
                    groupAdapter.notifyDataSetChanged();
                }

            }catch (Exception e){

            }

        }
    }

    /**
     * Binds preparation rows. Reordering is handled by this activity's own ItemTouchHelper and not
     * by the draggable base adapter.
     */
    private class ReadyAdapter extends BaseItemDraggableAdapter<ReadyListBean, BaseViewHolder> {

        public ReadyAdapter(int layoutResId, List<ReadyListBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, ReadyListBean item) {
            helper.setText(R.id.tv_name, item.getsTitle());
            if (!TextUtils.isEmpty(item.getsImage())) {
                ImageLoader2.with(mContext).loadUrl(item.getsImage()).into(helper.getView(R.id.iv_picture));
                // The boolean passed to setGone is the visible flag: true shows the picture when a
                // URL exists, false hides it.
                helper.setGone(R.id.iv_picture, true);
            } else {
                helper.setGone(R.id.iv_picture, false);
            }

            // The listener is replaced on every bind. It reads the adapter position at click time
            // and sends type 0 with that position, which onDateUpdated's type 0 branch uses to
            // remove the row.
            helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SwipeMenuLayout)helper.getView(R.id.swipe_layout)).smoothClose();
                    assert mPresenter != null;
                    ReadyListBean bean = readyAdapter.getData().get(helper.getAdapterPosition());
                    mPresenter.deleteItem(bean.getiReadyId(), 0, helper.getAdapterPosition(), 0);
                }
            });
        }
    }

    /**
     * Used by actions that need no list index, so it passes 0.
     */
    private void runAction(int src,AItemList itineraryItem, TravelItemListBean dayItem) {
        runActionChecked(src,itineraryItem,dayItem,0);
    }

    /**
     * Uses the day chosen through a header's add button, and the dialog takes 90% of the screen
     * width.
     */
    public void showInfoDialog(){
        TravelDateDialog dialog = new TravelDateDialog(this,travelId,dayNumber,travelDate);
        dialog.widthScale(0.9f);
        dialog.show();
    }

    /**
     * When the order has changed, it is written as a JSON-style array of strings. The first string
     * holds the preparation ids; then each day, except the trailing footer group, contributes a
     * string of its entries' sort ids, all joined by commas. Example: ready ids 7 and 9 plus days
     * [3,4] and [5] give ["7,9","3,4","5"]. An empty preparation list gives "" first, and an empty
     * day gives "".
     */
    private void runActionChecked(int src,AItemList itineraryItem, TravelItemListBean dayItem,int position) {
        if (!hasChanges) {//若没有改变顺序，直接执行操作
            onItemUpdated(src, itineraryItem, dayItem, true,position);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("[\"");
            if (readyAdapter.getData().size() == 0) {
                builder.append("\",\"");
            } else {
                for (int i = 0; i < readyAdapter.getData().size(); i++) {
                    if (i == readyAdapter.getData().size() - 1) {
                        builder.append(readyAdapter.getData().get(i).getiReadyId()).append("\",\"");
                    } else {
                        builder.append(readyAdapter.getData().get(i).getiReadyId()).append(",");
                    }
                }
            }
            for (int i = 0; i < groupAdapter.getData().size() - 1; i++) {
                for (int j = 0; j < groupAdapter.getData().get(i).getChildItems().size(); j++) {
                    if (j == groupAdapter.getData().get(i).getChildItems().size() - 1) {
                        builder.append(groupAdapter.getData().get(i).getChildItems().get(j).getiSortId());
                    } else {
                        builder.append(groupAdapter.getData().get(i).getChildItems().get(j).getiSortId()).append(",");
                    }
                }
                if (i == groupAdapter.getData().size() - 2) {
                    builder.append("\"");
                } else {
                    builder.append("\",\"");
                }
            }
            builder.append("]");
            assert mPresenter != null;
            // The action code, entry, day and position go along with the order, so that
            // onItemUpdated can carry out the original action afterwards.
            mPresenter.saveAdjustment(src, itineraryItem, dayItem, travelId, builder.toString(),position);
        }
    }

    /**
     * Opens the add page with iType 1, the type used for preparation items on these routes.
     */
    private void openAddInfo() {
        ARouter.getInstance().build("/itinerary/info/add")
                .withString("iTravelId", travelId)
                .withInt("iType",1)
                .navigation();
    }

    /**
     * position indexes readyList as it stood when the item was tapped. The trip image goes along
     * for the edit page.
     */
    private void openItemEdit(int position) {
        ARouter.getInstance().build("/itinerary/info/item").withInt("iType",1)
                .withSerializable("bean", readyList.get(position))
                .withString("iTravelId",travelId)
                .withString("sImage",detailBean.getTravelArr().getsImage()).navigation();
    }

    /**
     * The entry type is shifted up by one, so types 1, 2 and 3 are sent as 2, 3 and 4, leaving 1
     * for preparation items. Example: a traffic entry, type 2, opens with iType 3. The day number
     * and date go along with it.
     */
    private void openTrafficEdit(AItemList list,TravelItemListBean dayItem){
        ARouter.getInstance().build("/itinerary/info/item").withInt("iType",list.getiType() + 1)
                .withString("dayNumber",dayItem.getDayNumber())
                .withString("iTravelId",travelId)
                .withLong("sTravelDate",dayItem.getsTravelDate())
                .withString("sImage",detailBean.getTravelArr().getsImage())
                .withSerializable("bean",list).navigation();
    }
}
