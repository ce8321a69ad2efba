/*
 * Wires an UpdateAppAct with its presenter and its check-update manager. A caller gets a Builder,
 * sets the activity module, the API module and the app component, calls build, and then passes the
 * activity to inject. The component keeps only the two modules it draws from. Each dependency is
 * made by calling their provider methods at the moment inject runs, so nothing is created when the
 * component is built.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUpdateAppActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUpdateAppActPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActUpdateAppModule;
import com.belrorel.tipscope.dagger.module.act.ActUpdateAppModule_ProviderCheckUpdateManagerFactory;
import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActContract;
import com.belrorel.tipscope.ui.activity.UpdateAppAct;
import com.belrorel.tipscope.ui.activity.UpdateAppAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActUpdateAppComponent implements ActUpdateAppComponent {
  private final ApiModule apiModule;

  private final ActUpdateAppModule actUpdateAppModule;

  private DaggerActUpdateAppComponent(ActUpdateAppModule actUpdateAppModuleParam,
      ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.actUpdateAppModule = actUpdateAppModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model comes from apiModule first and is passed straight into the presenter provider.
   * Nothing is cached in this component, so every inject call asks apiModule for both the model
   * and the presenter again.
   */
  private UpdateAppActContract.Presenter getPresenter() {
    return ApiModule_ProviderUpdateAppActPresenterFactory.providerUpdateAppActPresenter(apiModule, ApiModule_ProviderUpdateAppActModelFactory.providerUpdateAppActModel(apiModule));
  }

  @Override
  public void inject(UpdateAppAct updateAppAct) {
    injectUpdateAppAct(updateAppAct);
  }

  /**
   * The presenter is set before the check-update manager. The same instance is returned after its
   * two fields are filled, and nothing else on it is touched.
   */
  private UpdateAppAct injectUpdateAppAct(UpdateAppAct instance) {
    UpdateAppAct_MembersInjector.injectActPresenter(instance, getPresenter());
    UpdateAppAct_MembersInjector.injectCheckUpdateManager(instance, ActUpdateAppModule_ProviderCheckUpdateManagerFactory.providerCheckUpdateManager(actUpdateAppModule));
    return instance;
  }

  public static final class Builder {
    private ActUpdateAppModule actUpdateAppModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder actUpdateAppModule(ActUpdateAppModule actUpdateAppModule) {
      this.actUpdateAppModule = Preconditions.checkNotNull(actUpdateAppModule);
      return this;
    }

    /**
     * @deprecated BaseUiModule在此组件中没有实际的用途，此方法只做非空检查
     */
    @Deprecated
    public Builder baseUiModule(BaseUiModule baseUiModule) {
      Preconditions.checkNotNull(baseUiModule);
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
     * Only the activity module, the API module and the app component are required. A skipped one
     * makes checkBuilderRequirement throw IllegalStateException naming that module class, checked
     * in this order. Leaving out baseUiModule is accepted.
     */
    public ActUpdateAppComponent build() {
      Preconditions.checkBuilderRequirement(actUpdateAppModule, ActUpdateAppModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActUpdateAppComponent(actUpdateAppModule, apiModule, appComponent);
    }
  }
}
