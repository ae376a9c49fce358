/*
 * Each inject call assembles a presenter for one category-page fragment. Model inputs and the four
 * framework presenter inputs are read lazily from the AppComponent. The view and the provideModel
 * step come from TrainingMainChildModule. The model factory's buildModel feeds
 * TrainingMainChildModelProviderFactory, whose CoursePageModel goes with the module's view into
 * the presenter factory. A built component can inject several fragments, and each one runs this
 * whole chain again.
 */
package com.example.training.component;

import com.example.training.di.provider.TrainingMainChildModelProviderFactory;
import com.example.training.di.provider.TrainingMainChildModule;
import com.example.training.di.provider.TrainingMainChildViewFactory;
import com.example.training.mvp.model.TrainingMainChildModelFactory;
import com.example.training.mvp.presenter.TrainingMainChildPresenterFactory;
import com.example.training.mvp.ui.fragment.TrainingMainChildFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires one course-category page of the training home: the model from the AppComponent, the screen as the view through
 * TrainingMainChildModule, and a new presenter for every inject call.
 */
public final class DaggerTrainingMainChildComponent {
  private final AppComponent appComponent;

  private final TrainingMainChildModule trainingMainChildModule;

  /**
   * Reached only from build, after both null checks, so both fields are set.
   */
  private DaggerTrainingMainChildComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.trainingMainChildModule = builder.trainingMainChildModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TrainingMainChildFragment fragment) {
    // The method references capture appComponent and defer each lookup until the model factory
    // actually asks for that value.
    TrainingMainChildModelFactory model = TrainingMainChildModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // The fragment version of the injector is used here, and it sets the fragment's mPresenter.
    // The fragment therefore needs inject before any code reads that field.
    BaseFragment_MembersInjector.injectMPresenter(fragment, TrainingMainChildPresenterFactory.create(
        TrainingMainChildModelProviderFactory.create(trainingMainChildModule, model::buildModel),
        TrainingMainChildViewFactory.create(trainingMainChildModule),
        appComponent::rxErrorHandler,
        appComponent::application,
        appComponent::imageLoader,
        appComponent::appManager).createPresenter());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TrainingMainChildModule trainingMainChildModule;

    private Builder() {
    }

    /**
     * Both setters must have been called; a missing one fails here rather than at injection.
     */
    public DaggerTrainingMainChildComponent build() {
      if (trainingMainChildModule == null) {
        throw new IllegalStateException(TrainingMainChildModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainingMainChildComponent(this);
    }

    public Builder trainingMainChildModule(TrainingMainChildModule trainingMainChildModule) {
      // A null module fails immediately with NullPointerException. Calling the setter again simply
      // replaces the earlier module.
      this.trainingMainChildModule = Preconditions.checkNotNull(trainingMainChildModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
