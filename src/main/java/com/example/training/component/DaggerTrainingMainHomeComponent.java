/*
 * Builds the training home activity's presenter when inject is called. The model side gets the
 * repository manager, Gson and application lazily from the AppComponent. Its buildModel passes
 * through TrainingMainHomeModule's provideModel to become a CourseSortModel. That model, the
 * module's view and four AppComponent services go to the presenter factory. The instance it
 * produces is stored in the activity. A component needs both builder setters before build, and
 * build before inject.
 */
package com.example.training.component;

import com.example.training.di.provider.TrainingMainHomeModelProviderFactory;
import com.example.training.di.provider.TrainingMainHomeModule;
import com.example.training.di.provider.TrainingMainHomeViewFactory;
import com.example.training.mvp.model.TrainingMainHomeModelFactory;
import com.example.training.mvp.presenter.TrainingMainHomePresenterFactory;
import com.example.training.mvp.ui.activity.TrainingMainHomeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the training home: the model from the AppComponent, the screen as the view through
 * TrainingMainHomeModule, and a new presenter for every inject call.
 */
public final class DaggerTrainingMainHomeComponent {
  private final AppComponent appComponent;

  private final TrainingMainHomeModule trainingMainHomeModule;

  /**
   * Called only by build once both checks pass, so both fields hold non-null values.
   */
  private DaggerTrainingMainHomeComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.trainingMainHomeModule = builder.trainingMainHomeModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TrainingMainHomeActivity activity) {
    // Nothing is fetched from appComponent here; each method reference does its lookup when the
    // factory later calls it.
    TrainingMainHomeModelFactory model = TrainingMainHomeModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // Here the presenter factory's newInstance produces the presenter that
    // BaseActivity_MembersInjector stores in mPresenter. Inject must therefore precede any use of
    // the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, TrainingMainHomePresenterFactory.create(
        TrainingMainHomeModelProviderFactory.create(trainingMainHomeModule, model::buildModel),
        TrainingMainHomeViewFactory.create(trainingMainHomeModule),
        appComponent::rxErrorHandler,
        appComponent::application,
        appComponent::imageLoader,
        appComponent::appManager).newInstance());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TrainingMainHomeModule trainingMainHomeModule;

    private Builder() {
    }

    /**
     * Both setters must have been called; a missing one fails here rather than at injection.
     */
    public DaggerTrainingMainHomeComponent build() {
      // With both setters skipped, this module check fails first, so the AppComponent check is
      // never reached.
      if (trainingMainHomeModule == null) {
        throw new IllegalStateException(TrainingMainHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainingMainHomeComponent(this);
    }

    public Builder trainingMainHomeModule(TrainingMainHomeModule trainingMainHomeModule) {
      this.trainingMainHomeModule = Preconditions.checkNotNull(trainingMainHomeModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
