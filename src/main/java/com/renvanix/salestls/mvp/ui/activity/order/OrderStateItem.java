/*
 * Shows an order's status label, its tip text and, for unpaid orders with time left, a per-second
 * payment countdown. bindData chooses the status text mapping by iType, then either starts the
 * countdown through startCountDown or disposes any running one and hides the time view.
 * countDownDisposable holds the one countdown shared across binds, so each new start or
 * non-counting bind cancels the previous one. When the countdown ends, it hides the time view and
 * posts PlayInfoChangeEvent(false) on the default EventBus.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.event.PlayInfoChangeEvent;
import com.renvanix.common.utils.pay.PayStatusText;
import com.renvanix.common.widget.BaseItem;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class OrderStateItem extends BaseItem {


    TextView tvState;

    TextView tvStateDescribe;
    TextView tvTimeInfo;
    private Disposable countDownDisposable;

    @Override
    protected void onBind(Object obj) {
        bindData((MedicalCreateorderBean) obj);
    }

    public OrderStateItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_state;
    }

    @Override
    protected void bindViews(View rootView) {
        tvStateDescribe = (TextView) rootView.findViewById(R.id.tv_state_describe);
        tvTimeInfo = (TextView) rootView.findViewById(R.id.tv_time_info);
        tvState = (TextView) rootView.findViewById(R.id.tv_state);
    }

    protected void bindData(MedicalCreateorderBean bean) {
        tvStateDescribe.setText(bean.getsTipInfo());
        if (bean.getiType() == 1) {
            // Type 1 orders use PayStatusText.statusText and other types use orderStatusText, both
            // keyed by order status.
            tvState.setText(PayStatusText.statusText(bean.getiOrderStatus()));
        } else {
            tvState.setText(PayStatusText.orderStatusText(bean.getiOrderStatus()));
        }
        // The countdown runs only for status 1 with a rest time above zero; a rest time of zero or
        // less hides the time view.
        if (bean.getiRestTime() > 0 && bean.getiOrderStatus() == 1) {
            startCountDown(bean);
            tvTimeInfo.setVisibility(View.VISIBLE);
        } else {
            if (countDownDisposable != null) countDownDisposable.dispose();
            tvTimeInfo.setVisibility(View.GONE);
        }
    }

    public void startCountDown(final MedicalCreateorderBean orderBean) {
        if (countDownDisposable != null) countDownDisposable.dispose();
        // intervalRange(0, n, 0, 1, SECONDS) emits 0 through n-1, the first at once and then one
        // per second, and then completes; observeOn moves the ticks to the main thread so the text
        // view can be updated.
        countDownDisposable = Flowable.intervalRange(0, orderBean.getiRestTime(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        // Worked example: rest time 125 at tick 0 gives 125, shown as 2分5秒; tick
                        // 124 gives 1, shown as 0分1秒.
                        long currentTime = orderBean.getiRestTime() - time;
                        tvTimeInfo.setText(getItemContext().getString(R.string.count_down)  + currentTime / 60 + "分" + currentTime % 60 + "秒");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvTimeInfo.setVisibility(View.GONE);
                        EventBus.getDefault().post(new PlayInfoChangeEvent(false));
                    }
                }).subscribe();
    }
}
