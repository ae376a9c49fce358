/*
 * Declares injection for EvaluatingCustomActivity, plus a builder contract that takes an
 * EvaReportListContract view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.EvaReportListContract;
import com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingCustomActivity;
import com.jess.arms.di.component.AppComponent;

public interface EvaluatingCustomComponent {

    void inject(EvaluatingCustomActivity evaluatingCustomActivity);

    /**
     * Each setter returns a Builder, so calls can chain and end in build().
     */
    public interface Builder {
        public EvaluatingCustomComponent.Builder view(EvaReportListContract.View view);
        public EvaluatingCustomComponent.Builder appComponent(AppComponent appComponent);
        public EvaluatingCustomComponent build();
    }
}
