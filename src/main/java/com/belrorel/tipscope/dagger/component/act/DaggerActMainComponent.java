/*
 * Wires a MainAct by setting its seven injected members when inject is called, each taken from a
 * module provider at that moment. The Builder collects three modules and the app component, and
 * build will not finish unless all four were set. The presenter is built from the main-screen
 * model and the shared ComModel, both from ApiModule. Each of the four managers gets the activity
 * from BaseUiModule, and the pager adapter and group list come from ActMainModule.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMainActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMainActPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderSharePreferenceManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActMainModule;
import com.belrorel.tipscope.dagger.module.act.ActMainModule_ProviderItemGroupListFactory;
import com.belrorel.tipscope.dagger.module.act.ActMainModule_ProviderMainVpAdapterFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.MainAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActMainComponent implements ActMainComponent {
  /**
   * Source of the pager adapter and item group list. It has no default here, so the builder must
   * be given one.
   */
  private final ActMainModule actMainModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Only Builder.build calls this, and only after every requirement check passes, so none of these
   * module references is null.
   */
  private DaggerActMainComponent(ActMainModule actMainModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.actMainModule = actMainModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks ApiModule for the main model and the ComModel, then passes both to its presenter
   * provider. Nothing is cached, so each call runs all three providers again.
   */
  private MainActContract.Presenter getPresenter() {
    return ApiModule_ProviderMainActPresenterFactory.providerMainActPresenter(apiModule, ApiModule_ProviderMainActModelFactory.providerMainActModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * Each manager getter fetches the activity from BaseUiModule anew and passes it to that
   * manager's provider. The three getters below follow the same shape.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private SharePreferenceManager getSharePreferenceManager() {
    return BaseUiModule_ProviderSharePreferenceManagerFactory.providerSharePreferenceManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Sets the fields on the given activity in place; the instance that injectMainAct returns is
   * ignored.
   */
  @Override
  public void inject(MainAct mainAct) {
    injectMainAct(mainAct);
  }

  private MainAct injectMainAct(MainAct instance) {
    // The calls run in this order, so the presenter's providers run before any manager's. Every
    // value is made at inject time, not when the component is built.
    MainAct_MembersInjector.injectActPresenter(instance, getPresenter());
    MainAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MainAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    MainAct_MembersInjector.injectSp(instance, getSharePreferenceManager());
    MainAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    // The adapter and the group list depend only on ActMainModule and need nothing from the other
    // modules.
    MainAct_MembersInjector.injectMainVpAdapter(instance, ActMainModule_ProviderMainVpAdapterFactory.providerMainVpAdapter(actMainModule));
    MainAct_MembersInjector.injectItemGroupList(instance, ActMainModule_ProviderItemGroupListFactory.providerItemGroupList(actMainModule));
    return instance;
  }

  public static final class Builder {
    private ActMainModule actMainModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here at once, rather than surfacing later at
     * build.
     */
    public Builder actMainModule(ActMainModule actMainModule) {
      this.actMainModule = Preconditions.checkNotNull(actMainModule);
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
     * Each check throws IllegalStateException naming the module class whose setter was never
     * called. ActMainModule gets no fallback instance, so it is required like the rest.
     */
    public ActMainComponent build() {
      Preconditions.checkBuilderRequirement(actMainModule, ActMainModule.class);
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActMainComponent(actMainModule, baseUiModule, apiModule, appComponent);
    }
  }
}
