package com.renvanix.cmssdk.component;

import com.renvanix.cmssdk.mvp.ui.activity.HistoricalArticleActivity;

/**
 * DaggerHistoricalArticleComponent implements this, and its inject supplies the activity's presenter.
 */
public interface HistoricalArticleInjector {
    void inject(HistoricalArticleActivity activity);
}
