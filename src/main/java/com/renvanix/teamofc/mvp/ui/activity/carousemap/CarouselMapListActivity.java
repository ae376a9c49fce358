/*
 * Shows the editable carousel list. On start it sets up the title bar, builds a draggable
 * RecyclerView and asks the presenter for data, which comes back through showCarouselMapList. That
 * callback refills buildList, updates the quota line, and enables or greys the add button against
 * the server count. After each drag, the banner ids in their new order are sent to the presenter
 * as one comma-joined string. Any BaseCarouselMapEvent triggers a full reload. Tapping a row opens
 * the settings page with that row's bean, and the tips page opens on the first visit until its
 * flag is cleared.
 */
package com.renvanix.teamofc.mvp.ui.activity.carousemap;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.CarouselMapComponent;
import com.renvanix.teamofc.di.module.CarouselMapListModule;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapManageListBean;
import com.renvanix.teamofc.mvp.contract.CarouselMapContract;
import com.renvanix.teamofc.mvp.event.BaseCarouselMapEvent;
import com.renvanix.teamofc.mvp.event.MainHomeChangeCarouselMapEvent;
import com.renvanix.teamofc.mvp.presenter.CarouselMapListPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.CarouselMapListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path, so other screens open it by route string.
 */
@Route(path = "/team/carousel/map/list")
public class CarouselMapListActivity extends BaseSupportActivity<CarouselMapListPresenter> implements
        CarouselMapContract.View {
    @BindView(R.id.activity_carousel_map_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.view_lind)
    View view_lind;
    private CarouselMapListAdapter adapter;
    /**
     * Backing list handed to the adapter's constructor; showCarouselMapList clears and refills
     * this same list rather than assigning a new one, then notifies the adapter.
     */
    private List<CarouselMapManageListBean.ABuildListBean> buildList = new ArrayList<>();
    /**
     * Created on the first non-null result and reused on later loads.
     */
    private View emptyView;
    /**
     * Set in onItemDragStart from the dragged row and faded in onItemDragEnd, so each end callback
     * relies on a start callback having already run.
     */
    RoundedImageView coverWhite;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this view, then
        // injects this activity; this is what fills mPresenter, which loadData and the drag
        // listener use.
        CarouselMapComponent
                .builder()
                .appComponent(appComponent)
                .carouselMapListModule(new CarouselMapListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_carousel_map_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the adapter must exist before loadData runs, because the result callback
        // writes into it.
        initTitleBar();

        initRecyclerView();

        loadData();
    }

    private void loadData() {
        // Opens the loading dialog here, because showLoading is left empty; hideLoading closes
        // this dialog.
        LoadingDialogHelper2.showLoading(this);
        assert mPresenter != null;
        mPresenter.loadCarouselMapList();
    }

    /**
     * 初始化titleBar
     */
    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.carousel_map_setting));
        titleBar.getRightTextView().setText("添加");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the page. The right text opens the add page; that right
                // text can be disabled once the item limit is reached.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    //添加跳转页
                    ARouter
                            .getInstance()
                            .build("/team/add/carousel/map").navigation();
                }
            }
        });

        // Defaults to true when the key has never been written, so the first visit opens the tips
        // page. CarouselMapTipsActivity writes false when it is created, which stops the tips page
        // from opening again.
        boolean isFirst = (boolean) SpUtils.getSpValue(this, "first_in_carousel", true);
        if (isFirst) {
            ARouter
                    .getInstance()
                    .build("/team/carousel/map/tips")
                    .navigation();
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Built on buildList, which stays empty until the presenter's data arrives.
        adapter = new CarouselMapListAdapter(R.layout.carousel_map_list_item, buildList);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped bean through the activity's adapter field, not the listener's
                // parameter, and passes it serialized under the key bean to the settings route.
                ARouter
                        .getInstance()
                        .build("/team/carousel/map/setting")
                        .withSerializable("bean", CarouselMapListActivity.this.adapter.getData().get
                                (position))
                        .navigation();
            }
        });
        // The callback and ItemTouchHelper are wired here, but dragging only takes effect once
        // enableDragItem below hands this helper to the adapter.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView
                                                                                        .ViewHolder viewHolder, int pos) {
                Log.d("11111111111111", "按住了");
                RoundedImageView roundedImageView = (RoundedImageView) viewHolder.itemView.findViewById(R.id.riv);
                // Kept in the field so onItemDragEnd can fade this same overlay.
                coverWhite = (RoundedImageView) viewHolder.itemView.findViewById(R.id.riv_cover_white);
                coverWhite.setVisibility(View.VISIBLE);
                coverWhite.setBackgroundColor(getResources().getColor(R.color.c_30_half_transparent));
                RoundedImageView roundedImageViewFalse = (RoundedImageView) viewHolder.itemView.findViewById(R.id.riv_cover);

                //放大动画
                Animation scaleAnimation = new ScaleAnimation(1f, 1.02f, 1f, 1.02f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Scales from 1 to 1.02 about the view's centre, a 2 percent grow over 800 ms;
                // fillAfter holds the enlarged size instead of snapping back when the animation
                // ends.
                scaleAnimation.setDuration(800);
                scaleAnimation.setFillAfter(true);

                roundedImageView.startAnimation(scaleAnimation);
                coverWhite.startAnimation(scaleAnimation);

                // The riv_cover layer is scaled only while it is visible, matching the same check
                // in onItemDragEnd.
                if (roundedImageViewFalse.getVisibility() == View.VISIBLE) {
                    roundedImageViewFalse.startAnimation(scaleAnimation);
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView
                    .ViewHolder viewHolder, int pos) {
                RoundedImageView roundedImageView = (RoundedImageView) viewHolder.itemView.findViewById(R.id.riv);
                RoundedImageView roundedImageView2 = (RoundedImageView) viewHolder.itemView.findViewById(R.id.riv_cover);

                //缩小动画
                Animation scaleAnimation = new ScaleAnimation(1.02f, 1f, 1.02f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Reverses the start animation, from 1.02 back to 1 over 800 ms, and holds the
                // final size.
                scaleAnimation.setDuration(800);
                scaleAnimation.setFillAfter(true);
                //透明度动画
                Animation animTapped = new AlphaAnimation(1f, 0.0f);
                // Fades the white overlay from opaque to transparent, and fillAfter keeps it
                // transparent even though its visibility stays VISIBLE.
                animTapped.setDuration(800);
                animTapped.setFillAfter(true);
                roundedImageView.startAnimation(scaleAnimation);
                if (roundedImageView2.getVisibility() == View.VISIBLE) {
                    roundedImageView2.startAnimation(scaleAnimation);
                }
                coverWhite.startAnimation(animTapped);

                // Joins every banner id in the adapter's order after the move. For example, ids 7,
                // 3 and 9 become 7,3,9 once the trailing comma is removed. That string is then
                // passed to the presenter's deleteCarouselMap.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    stringBuffer.append(adapter.getData().get(i).getIBannerId() + ",");
                }
                //删除最后一个,
                StringBuffer idString = stringBuffer.deleteCharAt(stringBuffer.length() - 1);

                assert mPresenter != null;
                mPresenter.deleteCarouselMap(idString.toString());
            }

            @Override
            public void onItemDragMoving(RecyclerView
                                                                                         .ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }
        };

        // Enables dragging with the helper created above; the listener then supplies the visual
        // feedback and the upload of the new order.
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(listener);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    //轮播图变更后刷新列表
    @Subscriber
    private void changeTeamBuildEvent(BaseCarouselMapEvent event) {
        // Reloads the whole list, with the loading dialog, whenever a non-null
        // BaseCarouselMapEvent arrives.
        if (null != event) {
            loadData();
        }
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by loadData.
        LoadingDialogHelper2.dismissLoading();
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
    public void hideCarouselMapList() {

    }

    @Override
    public void showCarouselMapList(CarouselMapManageListBean bean) {

        // A null bean leaves the screen unchanged, and no home-page event is posted.
        if (bean != null) {
            // The empty view is built once and attached only when the list comes back empty.
            if (emptyView == null) {
                emptyView = EmptyViewUtils.createDoubleEmptyView(this,
                        mRecyclerView,
                        R.drawable.icon_carousel_no_data,
                        getResources().getString(R.string.no_add_carouselmap_tips), "");
            }
            if (bean.getABuildList().isEmpty()) {
                adapter.setEmptyView(emptyView);
            }

            // An iIsTop of 1 hides the quota text and shows the divider; any other value shows the
            // quota text instead.
            if (bean.getiIsTop() == 1) {
                tv_number.setVisibility(View.GONE);
                view_lind.setVisibility(View.VISIBLE);
            } else {
                view_lind.setVisibility(View.GONE);
                // With INum 3 and ICount 5, the text is the released-by-superior prefix, a blue 3,
                // then /5 and the quantity suffix. An INum of zero or less shows the no-release
                // message instead.
                if (bean.getINum() <= 0) {
                    tv_number.setText(getString(R.string.no_carousel_has_been_released));
                } else {
                    tv_number.setText(Html.fromHtml(
                            getString(R.string.the_superior_team_has_released) +
                                    "<font color=#3296FA>" + bean.getINum() + "</font>" + "/" + bean.getICount() + getString(R.string.quantity_carousel)));
                }
            }
            buildList.clear();
            buildList.addAll(bean.getABuildList());
            adapter.notifyDataSetChanged();
            // Compares the refreshed row count with ICount. For example, 5 rows against a count of
            // 5 disables and greys the add text, while 4 rows re-enables it in the darker colour.
            if (adapter.getData().size() >= bean.getICount()) {
                titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.c_999999));
                titleBar.getRightTextView().setEnabled(false);
            } else {
                titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.c_333333));
                titleBar.getRightTextView().setEnabled(true);
            }
            //轮播图更改， 通知主页更新界面
            EventBus.getDefault().post(new MainHomeChangeCarouselMapEvent());
        }
    }
}
