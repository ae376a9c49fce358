/*
 * Gives the detail and video activity its presenter on each inject call. The model factory reads
 * the repository manager, Gson and application from the AppComponent through method references.
 * TrainingVideoDetailsModelProviderFactory turns its output into a TrainingDetailModel via the
 * module's provideModel. That model, the module's view and the AppComponent's error handler,
 * application, image loader and app manager go into TrainingVideoDetailsPresenterFactory. Apart
 * from the two builder references, nothing is stored on the component.
 */
package com.example.training.component;

import com.example.training.di.provider.TrainingVideoDetailsModelProviderFactory;
import com.example.training.di.provider.TrainingVideoDetailsModule;
import com.example.training.di.provider.TrainingVideoDetailsViewFactory;
import com.example.training.mvp.model.TrainingVideoDetailsModelFactory;
import com.example.training.mvp.presenter.TrainingVideoDetailsPresenterFactory;
import com.example.training.mvp.ui.activity.TrainingVideoDetailsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the course detail and video screen: the model from the AppComponent, the screen as the view through
 * TrainingVideoDetailsModule, and a new presenter for every inject call.
 */
public final class DaggerTrainingVideoDetailsComponent {
  private final AppComponent appComponent;

  private final TrainingVideoDetailsModule trainingVideoDetailsModule;

  /**
   * Build is the only caller, and it has already rejected a missing module or AppComponent.
   */
  private DaggerTrainingVideoDetailsComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.trainingVideoDetailsModule = builder.trainingVideoDetailsModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TrainingVideoDetailsActivity activity) {
    // Binding to appComponent through method references means each value is looked up only when
    // the model factory needs it.
    TrainingVideoDetailsModelFactory model = TrainingVideoDetailsModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // The presenter made by newInstance is assigned to the activity's mPresenter, so the activity
    // must be injected before it uses that field.
    BaseActivity_MembersInjector.injectMPresenter(activity, TrainingVideoDetailsPresenterFactory.create(
        TrainingVideoDetailsModelProviderFactory.create(trainingVideoDetailsModule, model::buildModel),
        TrainingVideoDetailsViewFactory.create(trainingVideoDetailsModule),
        appComponent::rxErrorHandler,
        appComponent::application,
        appComponent::imageLoader,
        appComponent::appManager).newInstance());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TrainingVideoDetailsModule trainingVideoDetailsModule;

    private Builder() {
    }

    /**
     * Both setters must have been called; a missing one fails here rather than at injection.
     */
    public DaggerTrainingVideoDetailsComponent build() {
      if (trainingVideoDetailsModule == null) {
        throw new IllegalStateException(TrainingVideoDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainingVideoDetailsComponent(this);
    }

    /**
     * A null module throws NullPointerException here, not later in build. A repeat call keeps only
     * the last module.
     */
    public Builder trainingVideoDetailsModule(TrainingVideoDetailsModule trainingVideoDetailsModule) {
      this.trainingVideoDetailsModule = Preconditions.checkNotNull(trainingVideoDetailsModule);
      return this;
    }

    /**
     * Same null check as the module setter. Without a successful call to this method, build throws
     * IllegalStateException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
