/*
 * Declares injection for OrderDetatilActivity, plus a builder contract whose view comes from
 * MedicalCreateOrderContract and whose other input is the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.MedicalCreateOrderContract;
import com.renvanix.salestls.mvp.ui.activity.order.OrderDetatilActivity;
import com.jess.arms.di.component.AppComponent;

public interface OrderDetailComponent {

    void inject(OrderDetatilActivity orderDetatilActivity);

    /**
     * Both setters return a Builder, so calls chain before build().
     */
    public interface Builder {
        public OrderDetailComponent.Builder view(MedicalCreateOrderContract.View view);

        public OrderDetailComponent.Builder appComponent(AppComponent appComponent);

        public OrderDetailComponent build();
    }
}
