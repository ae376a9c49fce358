/*
 * Shows the details of one order as a vertical stack of BaseItem sections inside llContent and
 * lets the user cancel or book again. The presenter loads the order from the id and sOrderNum
 * extras on start, on every onRestart, and on each change event whose isFlish is false. Each
 * result reaches showMedicalCreateOrder, which clears the container and rebuilds either the car
 * layout for type 2 or the medical layout for any other type. An event whose isFlish is true opens
 * the success screen from the loaded order, so an order must have loaded first.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.event.PlayInfoChangeEvent;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.BaseItem;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerOrderDetailComponent;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.bean.ReserveinfoAttributesBean;
import com.renvanix.salestls.mvp.contract.MedicalCreateOrderContract;
import com.renvanix.salestls.mvp.presenter.OrderDetatilPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 订单详情
 */
@Route(path = "/sales/order/detatil")
public class OrderDetatilActivity extends BaseSupportActivity<OrderDetatilPresenter> implements MedicalCreateOrderContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    /**
     * The latest loaded order, read by the click handlers and the event handler; it is null until
     * the first load completes.
     */
    private MedicalCreateorderBean order;
    /**
     * Created once and reused by every rebuild, while all the other sections are created again
     * each time.
     */
    BaseItem headerSection;
    private BaseItem priceSection;
    BaseItem footerSection;
    BaseItem pickupSection;
    BaseItem paymentSection;
    BaseItem carInfoSection;
    /**
     * Exists only for car orders in status 6.
     */
    BaseItem carExtraSection;
    BaseItem actionSection;


    /**
     * Read from the type extra, which defaults to 0 when absent.
     */
    int orderType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getString(R.string.title_order_details));
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        orderType = getIntent().getIntExtra("type", 0);
        requestOrderDetail();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onRestart() {
        // Reloads each time the screen comes back to the foreground, so the details are fetched
        // again.
        super.onRestart();
        requestOrderDetail();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMedicalCreateOrder(MedicalCreateorderBean order) {
        this.order = order;
        // Type 2 gets the car layout, and every other type gets the medical layout.
        if (order.getiType() == 2) {
            buildCarSections();
        } else {
            buildMedicalSections();
        }
        LoadingDialogHelper2.dismissLoading();
    }


    /**
     * Received through the event bus subscription. When isFlish is true, the success screen opens
     * with the order's type, number, data id and order id, and this screen closes; otherwise the
     * details are reloaded.
     */
    @Subscriber
    private void PlayInfoChangeEvent(PlayInfoChangeEvent events) {
        if (events.isFlish()) {
            ARouter.getInstance()
                    .build("/sales/order/successful")
                    .withInt("type", order.getiType())
                    .withString("sOrderNum", order.getsOrderNum())
                    .withString("iDataId", order.getiDataId())
                    .withString("iOrderId", order.getiOrderId())
                    .navigation();
            finish();
        } else {
            requestOrderDetail();
        }
    }

    private void requestOrderDetail() {
        assert mPresenter != null;
        // Both values are read from the launching intent each time, so every reload asks for the
        // same order.
        mPresenter.loadOrderDetail(getIntent().getStringExtra("id"), getIntent().getStringExtra("sOrderNum"));
    }

    private void buildMedicalSections() {
        // Clearing first lets each reload run this method again without stacking duplicate
        // sections.
        llContent.removeAllViews();
        if (headerSection == null) headerSection = new OrderStateItem(this);
        priceSection = new OrderOptionItem(this);
        footerSection = new OrderServiceInfoItem(this);
        pickupSection = new OrderSubmissionInfoItem(this, 0);
        paymentSection = new OrderTipInfoItem(this);
        // The order of these addTo calls sets the order of the sections on screen.
        headerSection.addTo(llContent);
        priceSection.addTo(llContent);
        footerSection.addTo(llContent);
        pickupSection.addTo(llContent);
        paymentSection.addTo(llContent);

        // The cancel and continue-booking buttons are inside the price section's layout; continue
        // booking reopens the medical detail page for the order's data id.
        priceSection.getRootView().findViewById(R.id.rtv_cancel).setOnClickListener(v -> {
            mPresenter.cancelOrder(getIntent().getStringExtra("id"), getIntent().getStringExtra("sOrderNum"));
        });
        priceSection.getRootView().findViewById(R.id.rtv_continue_booking).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/sales/medical/detatil")
                    .withString("iMedicalId", order.getiDataId())
                    .navigation();
        });

        // Data is bound only after the sections are attached and their buttons wired.
        headerSection.bindData(order);
        priceSection.bindData(order);
        footerSection.bindData(order);
        pickupSection.bindData(order);
        paymentSection.bindData(order);
        LoadingDialogHelper2.dismissLoading();
    }

    private void buildCarSections() {
        llContent.removeAllViews();
        if (headerSection == null) headerSection = new OrderStateItem(this);
        priceSection = new OrderOptionItem(this);
        carInfoSection = new OrderSubmissionInfoItem(this, 0);
        // Status 6 adds a second submission section in mode 1; after the header, price and car
        // info sections it sits at child index 3.
        if (order.getiOrderStatus() == 6) {
            carExtraSection = new OrderSubmissionInfoItem(this, 1);
        }
        actionSection = new OrderTipAttentionItem(this);

        headerSection.addTo(llContent);
        priceSection.addTo(llContent);
        carInfoSection.addTo(llContent);
        if (order.getiOrderStatus() == 6) {
            carExtraSection.addTo(llContent);
        }
        actionSection.addTo(llContent);

        priceSection.getRootView().findViewById(R.id.rtv_cancel).setOnClickListener(v -> {
            mPresenter.cancelOrder(getIntent().getStringExtra("id"), getIntent().getStringExtra("sOrderNum"));
        });
        priceSection.getRootView().findViewById(R.id.rtv_continue_booking).setOnClickListener(v -> {
            // Type 1 goes back to the medical detail page, and any other type goes to the car main
            // page.
            if (order.getiType() == 1) {
                ARouter.getInstance()
                        .build("/sales/medical/detatil")
                        .withString("iMedicalId", order.getiDataId())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/sales/car/main")
                        .navigation();
            }
        });


        // The car sections read these generated label and value lists, so the lists are set on the
        // order before any bindData call.
        order.setAttributes(buildPickupAttributes());
        order.setAttributesCar(buildCarAttributes());

        priceSection.bindData(order);
        headerSection.bindData(order);
        carInfoSection.bindData(order);
        // For status 5, an extra section left over from an earlier status-6 build is removed at
        // index 3 and set to null, so later builds start without it.
        if (order.getiOrderStatus() == 5 && carExtraSection != null) {
            if (carExtraSection != null) {
                carExtraSection.removeFrom(llContent, 3);
                carExtraSection = null;
            }
        } else if (order.getiOrderStatus() == 6) {
            carExtraSection.bindData(order);
        }
        actionSection.bindData(order);
        LoadingDialogHelper2.dismissLoading();
    }

    /**
     * Pickup point, drop-off area, departure date, departure time and order amount, each paired as
     * a localized label and the order's value, in display order.
     */
    private List<ReserveinfoAttributesBean> buildPickupAttributes() {
        List<ReserveinfoAttributesBean> bean = new ArrayList();
        bean.add(new ReserveinfoAttributesBean(getString(R.string.order_pick_up_point), order.getFromAddress()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.order_drop_off_area), order.getToAddress()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.order_car_date_of_departure), order.getDtServiceDate()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.order_car_departure_time), order.getDtServiceTime()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.order_car_order_money), order.getiPrice()));
        return bean;
    }

    /**
     * Plate number, vehicle type, driver name, driver phone and remark, paired the same way as the
     * pickup list.
     */
    private List<ReserveinfoAttributesBean> buildCarAttributes() {
        List<ReserveinfoAttributesBean> bean = new ArrayList();
        bean.add(new ReserveinfoAttributesBean(getString(R.string.license_plate_number), order.getsCarNum()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.vehicle_type), order.getsCarType()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.order_car_driver), order.getsDriverName()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.order_car_call_phone), order.getsDriverPhone()));
        bean.add(new ReserveinfoAttributesBean(getString(R.string.remark), order.getsRemark()));
        return bean;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides any loading dialog that is still showing when the screen leaves the foreground.
        LoadingDialogHelper2.dismissLoading();
    }
}
