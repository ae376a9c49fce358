/*
 * Supplies the recommended-courses fragment with a presenter. There is no module: the caller
 * passes the view straight into the Builder. The model is built from the AppComponent's repository
 * manager alone. The presenter is built on the first inject and reused afterwards. build fails
 * unless both the view and the AppComponent were set.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.mvp.contract.RecommendedCourseContract;
import com.renvanix.teamofc.mvp.model.RecommendedCoursesModel;
import com.renvanix.teamofc.mvp.presenter.RecommendedCoursesPresenter;
import com.renvanix.teamofc.mvp.presenter.RecommendedCoursesPresenterFactory;
import com.renvanix.teamofc.mvp.ui.fragment.RecommendedCoursesFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of RecommendedCoursesFragment: the presenter is made once per component from the
 * view and the AppComponent, and handed to the screen on inject.
 */
public final class CourseFragmentComponent implements RecommendedCoursesComponent {
    private final Provider<RecommendedCoursesPresenter> presenterProvider;

    private CourseFragmentComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model takes only the repository manager; no Gson or Application is injected into it
        // here.
        Provider<RecommendedCourseContract.Model> modelProvider = DoubleCheck.provider(() -> new RecommendedCoursesModel(app.repositoryManager()));
        // () -> builder.view reads the field when the presenter factory calls it, not now, so the
        // view in the builder at that moment is the one used.
        presenterProvider = DoubleCheck.provider(RecommendedCoursesPresenterFactory.create(modelProvider, () -> builder.view, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RecommendedCoursesFragment target) {
        // Uses the fragment members injector, since the target is a fragment rather than an
        // activity.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private RecommendedCourseContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RecommendedCourseContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The view check runs first, and its message names RecommendedCourseContract, the contract
         * type, not its View interface.
         */
        public RecommendedCoursesComponent build() {
            if (view == null) {
                throw new IllegalStateException(RecommendedCourseContract.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CourseFragmentComponent(this);
        }
    }
}
