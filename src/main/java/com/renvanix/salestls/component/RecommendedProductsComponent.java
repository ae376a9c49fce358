/*
 * Declares injection for RecommendedProductsFragment, plus a builder contract that takes a
 * RecommendedProductsContract view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.RecommendedProductsContract;
import com.renvanix.salestls.mvp.ui.fragment.RecommendedProductsFragment;
import com.jess.arms.di.component.AppComponent;

public interface RecommendedProductsComponent {

    void inject(RecommendedProductsFragment fragment);

    /**
     * Setters return a Builder, so view and appComponent can be chained before build() returns the
     * component.
     */
    public interface Builder {
        public RecommendedProductsComponent.Builder view(RecommendedProductsContract.View view);

        public RecommendedProductsComponent.Builder appComponent(AppComponent appComponent);

        public RecommendedProductsComponent build();
    }
}
