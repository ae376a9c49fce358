/*
 * Declares injection for EvaluatingDetatilActivity, plus a builder contract that takes a
 * FinancialReportContract view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.FinancialReportContract;
import com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingDetatilActivity;
import com.jess.arms.di.component.AppComponent;

public interface EvaluatingDetailComponent {

    void inject(EvaluatingDetatilActivity evaluatingDetatilActivity);

    /**
     * Both setters return a Builder, so the calls chain before build() produces the component.
     */
    public interface Builder {
        public EvaluatingDetailComponent.Builder view(FinancialReportContract.View view);
        public EvaluatingDetailComponent.Builder appComponent(AppComponent appComponent);
        public EvaluatingDetailComponent build();
    }
}
