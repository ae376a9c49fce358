/*
 * Injection contract for MpStatisticsFragment. Its Builder takes a TrendChartView and the
 * app-level component, and each setter returns the builder before build().
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.contract.TrendChartContract;
import com.renvanix.teamkit.mvp.ui.fragment.MpStatisticsFragment;

public interface MpStatisticsComponent {
    void inject(MpStatisticsFragment fragment);

    interface Builder {
        MpStatisticsComponent build();

        Builder setModule(TrendChartContract.TrendChartView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
