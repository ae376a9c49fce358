/*
 * Pairs the single injection method with a nested builder contract that collects a view and the
 * app component before producing the component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.EvaReportContract;
import com.renvanix.salestls.mvp.ui.activity.evaluating.EvalustingPresentationActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects EvalustingPresentationActivity, whose view type is EvaReportContract.View.
 */
public interface EvaluatingPresentationComponent {

    void inject(EvalustingPresentationActivity evalustingPresentationActivity);

    /**
     * Each setter returns a Builder, so calls can be chained, ending with build(), which returns
     * the component interface.
     */
    public interface Builder {
        public EvaluatingPresentationComponent.Builder view(EvaReportContract.View view);
        public EvaluatingPresentationComponent.Builder appComponent(AppComponent appComponent);
        public EvaluatingPresentationComponent build();
    }
}
