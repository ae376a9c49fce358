/*
 * Declares injection for SaleToolEditingActivity, plus a builder contract that takes a
 * SaleManageContract view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.SaleManageContract;
import com.renvanix.salestls.mvp.ui.activity.SaleToolEditingActivity;
import com.jess.arms.di.component.AppComponent;

public interface SaleToolEditingComponent {

    void inject(SaleToolEditingActivity saleToolEditingActivity);

    /**
     * Both setters return a Builder, so the calls chain before build().
     */
    public interface Builder {
        public SaleToolEditingComponent.Builder view(SaleManageContract.View view);

        public SaleToolEditingComponent.Builder appComponent(AppComponent appComponent);

        public SaleToolEditingComponent build();
    }
}
