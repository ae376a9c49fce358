/*
 * Interface with one inject method, implemented by a component that fills in the activity's
 * dependencies.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.CourseVideoDetailsActivity;

/**
 * Injection entry for CourseVideoDetailsActivity.
 */
public interface CourseVideoDetailsComponent {
    void inject(CourseVideoDetailsActivity activity);
}
