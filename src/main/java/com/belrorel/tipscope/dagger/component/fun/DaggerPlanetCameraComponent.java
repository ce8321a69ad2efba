/*
 * Builds the dependencies for the planet telescope camera screen. A caller fills the nested
 * Builder with a BaseUiModule, an ApiModule and an AppComponent, and build() checks that all three
 * were set. inject() then writes a presenter and an ActivityIntentManager into a PlanetTeleCamAct.
 * The component stores only the two modules and asks them again on every helper call, so it caches
 * nothing between injections.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPlanetCameraModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPlanetCameraPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.PlanetCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraContract;
import com.belrorel.tipscope.ui.activity.excam.PlanetTeleCamAct;
import com.belrorel.tipscope.ui.activity.excam.PlanetTeleCamAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPlanetCameraComponent implements PlanetCameraComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerPlanetCameraComponent(BaseUiModule baseUiModuleParam,
                                 ApiModule apiModuleParam,
                                 AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ApiModule first supplies the planet camera model, and that model is passed straight into
   * the same module's presenter provider, so each call pairs the presenter with a model fetched in
   * that same call.
   */
  private PlanetCameraContract.Presenter getPresenter() {
    return ApiModule_ProviderPlanetCameraPresenterFactory.providerPlanetCameraPresenter(
        apiModule, ApiModule_ProviderPlanetCameraModelFactory.providerPlanetCameraModel(apiModule));
  }

  /**
   * The manager is built around the Activity that baseUiModule provides, not around the
   * PlanetTeleCamAct passed to inject(), so it targets whichever activity the module was given.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(PlanetTeleCamAct planetTeleCamAct) {
    injectPlanetTeleCamAct(planetTeleCamAct);
  }

  /**
   * Sets the presenter and then the intent manager on the given activity and returns that same
   * instance; until inject() runs, those activity fields stay unset.
   */
  private PlanetTeleCamAct injectPlanetTeleCamAct(PlanetTeleCamAct instance) {
    PlanetTeleCamAct_MembersInjector.injectPlanetCameraPresenter(instance, getPresenter());
    PlanetTeleCamAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private BaseUiModule baseUiModule;

    private Builder() {
    }

    @Deprecated
    public Builder planetCameraModule(PlanetCameraModule planetCameraModule) {
      Preconditions.checkNotNull(planetCameraModule);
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
     * If any of the three modules was never set, this throws IllegalStateException naming the
     * missing class. Because the setters already reject null, every module that passes here is
     * non-null.
     */
    public PlanetCameraComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    
      return new DaggerPlanetCameraComponent(
          baseUiModule,apiModule,appComponent);
    }
  }
}
