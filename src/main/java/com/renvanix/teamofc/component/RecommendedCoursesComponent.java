/*
 * Declares injection for RecommendedCoursesFragment plus a Builder contract: pass the
 * RecommendedCourseContract view through setModule and the AppComponent through setAppComponent,
 * then call build.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.contract.RecommendedCourseContract;
import com.renvanix.teamofc.mvp.ui.fragment.RecommendedCoursesFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * <p><b> * 功能简述：推荐课程Component </>
 */
public interface RecommendedCoursesComponent {

    void inject(RecommendedCoursesFragment recommendedCoursesFragment);

    /**
     * Both setters return the builder, so calls can be chained before build.
     */
    interface Builder {

        RecommendedCoursesComponent.Builder setModule(RecommendedCourseContract.View module);

        RecommendedCoursesComponent.Builder setAppComponent(AppComponent appComponent);

        RecommendedCoursesComponent build();

    }
}
