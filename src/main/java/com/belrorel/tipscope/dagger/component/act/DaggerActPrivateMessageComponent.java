/*
 * Wires a PrivateMessageAct with its presenter, the host activity, an intent manager, a dialog
 * manager and a private-message list. A nested builder gathers the modules and creates a default
 * ActPrivateMessageModule when none is given. It requires the UI module, API module and app
 * component. inject() asks the stored modules for each dependency again on every call, and the
 * activity provider is called more than once per injection.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPrivateMessageActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPrivateMessageActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActPrivateMessageModule;
import com.belrorel.tipscope.dagger.module.act.ActPrivateMessageModule_PrivatePrivateMessageListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActContract;
import com.belrorel.tipscope.ui.activity.message.PrivateMessageAct;
import com.belrorel.tipscope.ui.activity.message.PrivateMessageAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActPrivateMessageComponent implements ActPrivateMessageComponent {
  /**
   * The component reads all of its providers from these three modules. The screen module is used
   * only for the message list.
   */
  private final BaseUiModule baseUiModule;

  private final ApiModule apiModule;

  private final ActPrivateMessageModule actPrivateMessageModule;

  private DaggerActPrivateMessageComponent(
      ActPrivateMessageModule actPrivateMessageModuleParam,
      BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam,
      AppComponent appComponentParam) {
    this.baseUiModule = baseUiModuleParam;
    this.apiModule = apiModuleParam;
    this.actPrivateMessageModule = actPrivateMessageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes apiModule, the private-message model and a user model to the presenter provider. Both
   * models come from apiModule and are requested again each time.
   */
  private PrivateMessageActContract.Presenter getPresenter() {
    PrivateMessageActContract.Presenter object =
        ApiModule_ProviderPrivateMessageActPresenterFactory
            .providerPrivateMessageActPresenter(
                apiModule,
                ApiModule_ProviderPrivateMessageActModelFactory.providerPrivateMessageActModel(
                    apiModule),
                ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
    return object;
  }

  /**
   * Takes the activity from baseUiModule and builds the intent manager around it.
   */
  private ActivityIntentManager getActivityIntentManager() {
    ActivityIntentManager object =
        BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
            baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return object;
  }

  /**
   * Builds the dialog manager from the activity that baseUiModule provides, the same way the
   * intent manager is built.
   */
  private DialogManager getDialogManager() {
    DialogManager object =
        BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(
            baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return object;
  }

  @Override
  public void inject(PrivateMessageAct privateMessageAct) {
    injectPrivateMessageAct(privateMessageAct);
  }

  /**
   * Injects in this order: presenter, activity, intent manager, dialog manager, list. Across the
   * three activity-based fields, the activity provider runs three times.
   */
  private PrivateMessageAct injectPrivateMessageAct(PrivateMessageAct instance) {
    PrivateMessageAct_MembersInjector.injectActPresenter(instance, getPresenter());
    // The activity is also set directly, not only used inside the managers, so the screen gets
    // whatever baseUiModule provides as its activity.
    PrivateMessageAct_MembersInjector.injectActivity(
        instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    PrivateMessageAct_MembersInjector.injectIntentManager(
        instance, getActivityIntentManager());
    PrivateMessageAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    // This is the only place actPrivateMessageModule is read.
    PrivateMessageAct_MembersInjector.injectPrivateMessageList(
        instance,
        ActPrivateMessageModule_PrivatePrivateMessageListFactory
            .privatePrivateMessageList(actPrivateMessageModule));
    return instance;
  }

  /**
   * Setters keep each module and return the builder for chaining. A null argument fails
   * immediately with NullPointerException.
   */
  public static final class Builder {
    private ActPrivateMessageModule actPrivateMessageModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder actPrivateMessageModule(ActPrivateMessageModule actPrivateMessageModule) {
      this.actPrivateMessageModule = Preconditions.checkNotNull(actPrivateMessageModule);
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
     * For example, if only the UI module, API module and app component are set, the
     * private-message module gets a default and build() succeeds. Without appComponent, it throws
     * an IllegalStateException that names AppComponent.
     */
    public ActPrivateMessageComponent build() {
      // The screen module is the only one the builder can create for itself, through its
      // no-argument constructor.
      if (actPrivateMessageModule == null) {
        this.actPrivateMessageModule = new ActPrivateMessageModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActPrivateMessageComponent(
          actPrivateMessageModule, baseUiModule, apiModule, appComponent);
    }
  }
}
