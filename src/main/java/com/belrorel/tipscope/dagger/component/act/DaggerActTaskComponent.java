/*
 * Wires a TaskAct with a presenter and an activity-intent manager built from the API and UI
 * modules. A nested builder requires the UI module, API module and app component. It takes an
 * ActTaskModule only for compatibility and does not store it. Each inject call asks the modules
 * for its objects again, because the component keeps no cache.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderTaskActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderTaskActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderTaskModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActTaskModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.act.taskAct.TaskActContract;
import com.belrorel.tipscope.ui.activity.task.TaskAct;
import com.belrorel.tipscope.ui.activity.task.TaskAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActTaskComponent implements ActTaskComponent {
  /**
   * Only these two modules feed inject(). No task-screen module is held.
   */
  private final BaseUiModule baseUiModule;

  private final ApiModule apiModule;

  private DaggerActTaskComponent(
      BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam,
      AppComponent appComponentParam) {
    this.baseUiModule = baseUiModuleParam;
    this.apiModule = apiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes apiModule, the task-screen model, a task model and a user model to the presenter
   * provider. All three models come from apiModule on every call.
   */
  private TaskActContract.Presenter getPresenter() {
    TaskActContract.Presenter object =
        ApiModule_ProviderTaskActPresenterFactory.providerTaskActPresenter(
            apiModule,
            ApiModule_ProviderTaskActModelFactory.providerTaskActModel(apiModule),
            ApiModule_ProviderTaskModelFactory.providerTaskModel(apiModule),
            ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
    return object;
  }

  /**
   * Takes the activity from baseUiModule and uses it to build the intent manager.
   */
  private ActivityIntentManager getActivityIntentManager() {
    ActivityIntentManager object =
        BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
            baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return object;
  }

  @Override
  public void inject(TaskAct taskAct) {
    injectTaskAct(taskAct);
  }

  /**
   * Sets the presenter first and then the intent manager, both created anew on every call.
   */
  private TaskAct injectTaskAct(TaskAct instance) {
    TaskAct_MembersInjector.injectActPresenter(instance, getPresenter());
    TaskAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  /**
   * Setters store the modules they receive, except the deprecated one, and throw
   * NullPointerException on null.
   */
  public static final class Builder {
    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is no longer required.
     */
    @Deprecated
    public Builder actTaskModule(ActTaskModule actTaskModule) {
      // Still rejects null while keeping nothing. It returns the builder so existing chained calls
      // still work.
      Preconditions.checkNotNull(actTaskModule);
      return this;
    }

    public Builder baseUiModule(BaseUiModule baseUiModule) {
      this.baseUiModule = Preconditions.checkNotNull(baseUiModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().baseUiModule(b).apiModule(a).build() fails with an
     * IllegalStateException naming AppComponent, because none of the three required values has a
     * default.
     */
    public ActTaskComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActTaskComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
