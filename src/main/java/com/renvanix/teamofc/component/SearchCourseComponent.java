/*
 * Declares a single inject method that receives the SearchCourseActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.SearchCourseActivity;

public interface SearchCourseComponent {
    void inject(SearchCourseActivity activity);
}
