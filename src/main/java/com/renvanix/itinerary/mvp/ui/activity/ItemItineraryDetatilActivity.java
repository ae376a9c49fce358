/*
 * Shows the read-only detail of one itinerary entry passed in through the launching Intent, and
 * opens the edit screen from the title bar. initData reads the extras and uses a first switch on
 * iType to pick the bean: 1 gives a ReadyListBean, any other value gives an AItemList. A second
 * switch on the same value attaches the matching detail view into llTypeContent and fills the
 * title, background, photo grid, inventory list and remark. For each type, showInventory and the
 * photo grid are filled before showRemark, because showRemark reads inventoryAdapter and the
 * grid's paths to decide which divider lines to show.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.di.component.DaggerItineraryComponent;
import com.renvanix.itinerary.mvp.bean.AItemList;
import com.renvanix.itinerary.mvp.bean.ReadyListBean;
import com.renvanix.itinerary.mvp.contract.ItineraryBaseContract;
import com.renvanix.itinerary.mvp.presenter.ItemItineraryDetatilPresenter;
import com.renvanix.itinerary.mvp.ui.helper.ItineraryLabels;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.List;

/**
 * Describe 行程信息详情页
 */
@Route(path = "/itinerary/info/item")
public class ItemItineraryDetatilActivity extends BaseSupportActivity<ItemItineraryDetatilPresenter> implements ItineraryBaseContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.ll_type_content)
    LinearLayout llTypeContent;
    @BindView(R.id.picture_recycler)
    TweetPicturesPreviewer pictureRecycler;
    @BindView(R.id.rec_inventory)
    RecyclerView recInventory;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.iv_itineraty_bg)
    ImageView ivItineratyBg;
    @BindView(R.id.tv_remark_line)
    TextView tvRemarkLine;
    @BindView(R.id.tv_photo_line)
    TextView tvPhotoLine;
    @BindView(R.id.ll_address_line)
    TextView llAddressLine;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Stays null when the entry has no inventory items; showRemark treats null the same as an
     * empty list.
     */
    InventoryAdapter inventoryAdapter;

    /**
     * Background URL from the "sImage" extra; when it is empty, loadBackground falls back to a
     * bundled drawable.
     */
    private String imageUrl;

    /**
     * Entry kind from the "iType" extra, defaulting to 0: 1 preparation, 2 location, 3 traffic, 4
     * other. A value of 0 matches no case in the display switch, so only the bean is read.
     */
    int itemType;
    String travelId;
    String dayNumber;
    long travelDate;
    /**
     * Only one of itemBean and readyBean is set, chosen by itemType; the other stays null.
     */
    AItemList itemBean;
    ReadyListBean readyBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its view, which lets the injected presenter
        // reach the activity.
        DaggerItineraryComponent.builder().appComponent(appComponent).view(this).build().injectItemItineraryDetatil(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_item_itinerary;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        travelId = getIntent().getStringExtra("iTravelId");
        // Defaults to 0 when the extra is absent, and is passed on to the edit screen unchanged.
        travelDate = getIntent().getLongExtra("sTravelDate", 0);
        dayNumber = getIntent().getStringExtra("dayNumber");
        itemType = getIntent().getIntExtra("iType", 0);
        imageUrl = getIntent().getStringExtra("sImage");

        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });

        titlebar.getRightTextView().setText(getString(R.string.edit));

        // Type 1 fills its inventory and photos here, before the display switch, so that
        // showRemark can see them later.
        switch (itemType) {
            case 1:
                // The cast throws ClassCastException if the extra is not a ReadyListBean, and a
                // null bean fails on the next line.
                readyBean = (ReadyListBean) getIntent().getSerializableExtra("bean");
                showInventory(readyBean.getsItemList());
                // An empty image array hides the whole photo section instead of showing an empty
                // grid.
                if (readyBean.getsImageList().length > 0)
                    pictureRecycler.set(readyBean.getsImageList());
                else
                    llPhoto.setVisibility(View.GONE);
                break;
            default:
                itemBean = (AItemList) getIntent().getSerializableExtra("bean");
                break;
        }

        // The cases differ in order, but each one calls showRemark last, after the photos and
        // inventory it inspects are set.
        switch (itemType) {
            case 1:
                titlebar.getCenterTextView().setText(getString(R.string.preparation_before_the_trip));
                tvTitleType.setText(getString(R.string.brief_introduction_type));
                loadBackground();
                ReadyDetailView readyDetailView = new ReadyDetailView(this);
                readyDetailView.attachTo(llTypeContent);
                readyDetailView.setData(readyBean);
                // This later setText replaces the label set above, so the preparation item's own
                // title is what shows.
                tvTitleType.setText(readyBean.getsTitle());
                showRemark(readyBean.getsRemark());
                break;
            //位置
            case 2:
                LocationDetailView locationDetailView = new LocationDetailView(this);
                locationDetailView.attachTo(llTypeContent);
                locationDetailView.setData(itemBean.getaLocationInfo());
                setLocationTitle();
                // Location types are numbered from 1, while getPlaceTypeName takes an index from
                // 0. Type 1 therefore maps to index 0.
                tvTitleType.setText(ItineraryLabels.getPlaceTypeName(itemBean.getaLocationInfo().getiLocationType() - 1));
                if (itemBean.getaLocationInfo().getsImageList().length > 0)
                    pictureRecycler.set(itemBean.getaLocationInfo().getsImageList());
                else
                    llPhoto.setVisibility(View.GONE);
                showInventory(itemBean.getaLocationInfo().getsItemList());
                showRemark(itemBean.getaLocationInfo().getsRemark());
                break;
            //交通
            case 3:
                setTrafficTitle();
                TrafficDetailView trafficDetailView = new TrafficDetailView(this);
                trafficDetailView.attachTo(llTypeContent);
                trafficDetailView.setData(itemBean.getaTrafficInfo());
                showInventory(itemBean.getaTrafficInfo().getsItemList());
                pictureRecycler.set(itemBean.getaTrafficInfo().getsImageList());
                // The same shift as for locations applies: traffic type 3 looks up index 2.
                tvTitleType.setText(ItineraryLabels.getTrafficTypeName(itemBean.getaTrafficInfo().getiTrafficType() - 1));
                if (itemBean.getaTrafficInfo().getsImageList().length > 0)
                    pictureRecycler.set(itemBean.getaTrafficInfo().getsImageList());
                else
                    llPhoto.setVisibility(View.GONE);
                showRemark(itemBean.getaTrafficInfo().getsRemark());
                break;
            //其他
            case 4:
                // Other entries show their own title in place of a type label.
                tvTitleType.setText(itemBean.getaOtherInfo().getsTitle());
                setOtherTitle();
                showInventory(itemBean.getaOtherInfo().getsItemList());
                pictureRecycler.set(itemBean.getaOtherInfo().getsImageList());
                OtherInfoView otherInfoView = new OtherInfoView(this);
                otherInfoView.attachTo(llTypeContent);
                otherInfoView.showInfo(itemBean.getaOtherInfo());

                if (itemBean.getaOtherInfo().getsImageList().length > 0)
                    pictureRecycler.set(itemBean.getaOtherInfo().getsImageList());
                else
                    llPhoto.setVisibility(View.GONE);
                showRemark(itemBean.getaOtherInfo().getsRemark());
                break;
        }
        //编辑按钮点击事件
        titlebar.getRightTextView().setOnClickListener(view -> {
            // Type 1 forwards only iType, the bean and travelId. Every other type also forwards
            // dayNumber and sTravelDate.
            switch (itemType) {
                case 1:
                    ARouter.getInstance().build("/itinerary/info/add").withInt("iType", 1).withSerializable("bean", readyBean).withString("iTravelId", travelId).navigation();
                    break;
                default:
                    ARouter.getInstance().build("/itinerary/info/add").withSerializable("bean", itemBean).withString("iTravelId", travelId).withString("dayNumber", dayNumber)
                            .withInt("iType", itemType).withLong("sTravelDate", travelDate).navigation();
                    break;
            }
        });
    }

    /**
     * Hides the remark block when the remark is null or empty. The remark divider shows if there
     * are photos or inventory items, and the photo divider hides if there are no photos. Example:
     * no photos and 3 items leaves the remark divider visible and the photo divider gone.
     */
    private void showRemark(String remark) {
        tvRemark.setText(remark);
        if (TextUtils.isEmpty(remark)) {
            llRemark.setVisibility(View.GONE);
        }
        // && binds tighter than ||, so the test reads as (non-empty photo paths) || (adapter
        // holding at least one item).
        if (pictureRecycler.getPaths() != null && pictureRecycler.getPaths().length > 0 || (inventoryAdapter != null && inventoryAdapter.getData().size() > 0)) {
            tvRemarkLine.setVisibility(View.VISIBLE);
        } else if ((pictureRecycler.getPaths() == null || pictureRecycler.getPaths().length == 0) && (inventoryAdapter == null || inventoryAdapter.getData().size() == 0)) {
            tvRemarkLine.setVisibility(View.GONE);
        }
        if (pictureRecycler.getPaths() == null || pictureRecycler.getPaths().length == 0) {
            tvPhotoLine.setVisibility(View.GONE);
        }
    }

    /**
     * The title is dayNumber followed by the type suffix string, and the background is loaded
     * after it; the location and traffic variants below do the same.
     */
    private void setOtherTitle() {
        titlebar.getCenterTextView().setText(dayNumber + getString(R.string.space_other));
        loadBackground();
    }


    private void setLocationTitle() {
        titlebar.getCenterTextView().setText(dayNumber + getString(R.string.space_location));
        loadBackground();
    }


    private void setTrafficTitle() {
        titlebar.getCenterTextView().setText(dayNumber + getString(R.string.space_traffic));
        loadBackground();
    }

    /**
     * With a URL, the image is blurred with BlurTransformation(5, 15), skips both Glide's memory
     * and disk caches, and is dimmed to alpha 200 of 255. Without a URL, the blue default drawable
     * is loaded instead.
     */
    private void loadBackground() {
        if (!TextUtils.isEmpty(imageUrl)) {
            ivItineratyBg.setImageAlpha(200);
            RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transforms(new jp.wasabeef.glide.transformations.BlurTransformation(5, 15));
            Glide.with(this).load(imageUrl).apply(options).into(ivItineratyBg);
        } else {
            ImageLoader2.with(this).load(R.drawable.bg_itinerary_item_detatil_blue).into(ivItineratyBg);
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
        // The message is only checked for null; nothing is shown to the user.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 准备物品列表，显示序号与内容
     */
    private class InventoryAdapter extends BaseRecyAdapter<String> {

        public InventoryAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Row numbers start at 1: adapter position 0 shows "1".
            helper.setText(R.id.rtv_num, String.valueOf(helper.getAdapterPosition() + 1));
            helper.setText(R.id.tv_content, item);
        }
    }

    /**
     * A null or empty array hides llInventory and leaves inventoryAdapter unchanged. Arrays.asList
     * wraps the given array as a fixed-size list.
     */
    private void showInventory(String[] itemList) {

        if (itemList != null && itemList.length > 0) {

            inventoryAdapter = new InventoryAdapter(R.layout.item_adapter_lnventory, Arrays.asList(itemList));

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recInventory.setLayoutManager(linearLayoutManager);
            // Turned off so the list moves with the outer scrolling page instead of scrolling on
            // its own.
            recInventory.setNestedScrollingEnabled(false);
            recInventory.setAdapter(inventoryAdapter);
        } else {
            llInventory.setVisibility(View.GONE);
        }
    }

}
