/*
 * Declares injection for EvaluatingMainActivity, plus a builder contract that takes an
 * EvaNewReportContract view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.EvaNewReportContract;
import com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingMainActivity;
import com.jess.arms.di.component.AppComponent;

public interface EvaluatingMainComponent {

    void inject(EvaluatingMainActivity evaluatingMainActivity);

    /**
     * Setters return a Builder, so view, appComponent and build() can be called in one chain.
     */
    public interface Builder {
        public EvaluatingMainComponent.Builder view(EvaNewReportContract.View view);
        public EvaluatingMainComponent.Builder appComponent(AppComponent appComponent);
        public EvaluatingMainComponent build();
    }
}
