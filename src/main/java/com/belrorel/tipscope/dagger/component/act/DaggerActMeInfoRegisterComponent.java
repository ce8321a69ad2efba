/*
 * Wires a MeInfoRegisterAct with its presenter and two managers, pulling each from a module
 * provider at the moment inject runs. The presenter is made from the register-screen model and the
 * shared ComModel, both supplied by ApiModule. The intent and dialog managers are each handed the
 * activity from BaseUiModule. The Builder requires BaseUiModule, ApiModule and the app component;
 * the ActMeInfoRegisterModule setter only null-checks its argument and keeps nothing.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMeInfoRegisterActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMeInfoRegisterActPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActMeInfoRegisterModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActContract;
import com.belrorel.tipscope.ui.activity.user.MeInfoRegisterAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoRegisterAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActMeInfoRegisterComponent implements ActMeInfoRegisterComponent {
  private final ApiModule apiModule;

  /**
   * The only source of the activity for both managers.
   */
  private final BaseUiModule baseUiModule;

  private DaggerActMeInfoRegisterComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the register model provider and the ComModel provider, then hands both to the presenter
   * provider. Repeated calls repeat all three.
   */
  private MeInfoRegisterActContract.Presenter getPresenter() {
    return ApiModule_ProviderMeInfoRegisterActPresenterFactory.providerMeInfoRegisterActPresenter(apiModule, ApiModule_ProviderMeInfoRegisterActModelFactory.providerMeInfoRegisterActModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * The activity is fetched from BaseUiModule inside each manager getter rather than once for the
   * component.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(MeInfoRegisterAct meInfoRegisterAct) {
    injectMeInfoRegisterAct(meInfoRegisterAct);
  }

  /**
   * The order of these calls decides the order in which the providers run: presenter first, then
   * the intent manager, then the dialog manager.
   */
  private MeInfoRegisterAct injectMeInfoRegisterAct(MeInfoRegisterAct instance) {
    MeInfoRegisterAct_MembersInjector.injectActPresenter(instance, getPresenter());
    MeInfoRegisterAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MeInfoRegisterAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  public static final class Builder {
    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     * method is a no-op.
     */
    @Deprecated
    public Builder actMeInfoRegisterModule(ActMeInfoRegisterModule actMeInfoRegisterModule) {
      // Throws NullPointerException for a null argument, even though the module is then discarded.
      Preconditions.checkNotNull(actMeInfoRegisterModule);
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

    /**
     * Required by build even though the providers above draw only on BaseUiModule and ApiModule.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * ActMeInfoRegisterModule is never checked, so omitting it is allowed. The three checks throw
     * IllegalStateException for whichever of the others was not set.
     */
    public ActMeInfoRegisterComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActMeInfoRegisterComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
