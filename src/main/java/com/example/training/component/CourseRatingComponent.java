/*
 * Declares the injection entry point that fills a CourseRatingFragment's dependencies.
 */
package com.example.training.component;

import com.example.training.mvp.ui.fragment.CourseRatingFragment;

public interface CourseRatingComponent {

    void inject(CourseRatingFragment fragment);
}
