/*
 * Each inject call builds a presenter for the search screen from two sources. The AppComponent
 * supplies the repository manager, Gson and application to the model factory, and the error
 * handler, application, image loader and app manager to the presenter factory.
 * SearchTrainingCourseModule supplies the view and, through its provideModel, the model contract.
 * The component keeps only the two references taken from the builder, so builder(), both setters
 * and build() must all run before inject.
 */
package com.example.training.component;

import com.example.training.di.provider.SearchTrainingCourseModelProviderFactory;
import com.example.training.di.provider.SearchTrainingCourseModule;
import com.example.training.di.provider.SearchTrainingCourseViewFactory;
import com.example.training.mvp.model.SearchTrainingCourseModelFactory;
import com.example.training.mvp.presenter.SearchTrainingCoursePresenterFactory;
import com.example.training.mvp.ui.activity.SearchTrainingCourseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the course search: the model from the AppComponent, the screen as the view through
 * SearchTrainingCourseModule, and a new presenter for every inject call.
 */
public final class DaggerSearchTrainingCourseComponent {
  private final AppComponent appComponent;

  private final SearchTrainingCourseModule searchTrainingCourseModule;

  /**
   * Only build calls this, and only after both null checks pass, so neither field is null from
   * here on.
   */
  private DaggerSearchTrainingCourseComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.searchTrainingCourseModule = builder.searchTrainingCourseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SearchTrainingCourseActivity activity) {
    // The method references call nothing yet; each one asks appComponent for its value only when
    // the model factory requests it.
    SearchTrainingCourseModelFactory model = SearchTrainingCourseModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // The result is written straight into the activity's mPresenter field, so inject has to run
    // before the activity first touches its presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, SearchTrainingCoursePresenterFactory.create(
        SearchTrainingCourseModelProviderFactory.create(searchTrainingCourseModule, model::buildModel),
        SearchTrainingCourseViewFactory.create(searchTrainingCourseModule),
        appComponent::rxErrorHandler,
        appComponent::application,
        appComponent::imageLoader,
        appComponent::appManager).createPresenter());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SearchTrainingCourseModule searchTrainingCourseModule;

    private Builder() {
    }

    /**
     * Both setters must have been called; a missing one fails here rather than at injection.
     */
    public DaggerSearchTrainingCourseComponent build() {
      if (searchTrainingCourseModule == null) {
        // If neither setter was called, this check runs first, so the message names the module
        // rather than the AppComponent.
        throw new IllegalStateException(SearchTrainingCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchTrainingCourseComponent(this);
    }

    public Builder searchTrainingCourseModule(SearchTrainingCourseModule searchTrainingCourseModule) {
      this.searchTrainingCourseModule = Preconditions.checkNotNull(searchTrainingCourseModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
