/*
 * Wires a PointAct's presenter and intent manager by using the API and UI modules supplied to a
 * nested builder. Builder checks that the UI module, API module and app component are all set. It
 * accepts an ActPointModule for callers that still pass one, but does not store it. Each inject
 * call rebuilds both dependencies from the stored modules, without caching.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPointActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPointActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderTaskModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActPointModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.act.pointAct.PointActContract;
import com.belrorel.tipscope.ui.activity.task.PointAct;
import com.belrorel.tipscope.ui.activity.task.PointAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActPointComponent implements ActPointComponent {
  /**
   * These two modules are everything inject() reads. No screen-specific module is stored.
   */
  private final BaseUiModule baseUiModule;

  private final ApiModule apiModule;

  private DaggerActPointComponent(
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
   * Builds the presenter from apiModule plus three objects that apiModule also provides: the
   * point-screen model, a task model and a user model. The argument order must match the presenter
   * provider's parameter list.
   */
  private PointActContract.Presenter getPresenter() {
    PointActContract.Presenter object =
        ApiModule_ProviderPointActPresenterFactory.providerPointActPresenter(
            apiModule,
            ApiModule_ProviderPointActModelFactory.providerPointActModel(apiModule),
            ApiModule_ProviderTaskModelFactory.providerTaskModel(apiModule),
            ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
    return object;
  }

  /**
   * Gets the activity from baseUiModule and passes it to the intent-manager provider of that same
   * module.
   */
  private ActivityIntentManager getActivityIntentManager() {
    ActivityIntentManager object =
        BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
            baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return object;
  }

  @Override
  public void inject(PointAct pointAct) {
    injectPointAct(pointAct);
  }

  /**
   * Gives the activity a presenter first and then an intent manager. Both are new on every
   * injection.
   */
  private PointAct injectPointAct(PointAct instance) {
    PointAct_MembersInjector.injectActPresenter(instance, getPresenter());
    PointAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  /**
   * Chained setters gather the modules. Every setter except the deprecated one keeps its value,
   * and all of them throw NullPointerException on null.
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
    public Builder actPointModule(ActPointModule actPointModule) {
      // Still rejects null even though the argument is not kept. It returns the same builder so
      // that chained calls keep working.
      Preconditions.checkNotNull(actPointModule);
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
     * There is no default for any module here. Leaving out baseUiModule, apiModule or appComponent
     * makes build() throw an IllegalStateException that names the missing class.
     */
    public ActPointComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActPointComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
