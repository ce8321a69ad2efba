/*
 * Injects a HomeSearchResultAct with a presenter, an activity-intent manager and a dialog manager.
 * The Builder must receive a BaseUiModule, an ApiModule and an AppComponent before build will
 * construct the component. inject pulls each dependency from the two stored modules at call time,
 * in a fixed order. The presenter combines the home-search model with the shared search model,
 * both drawn from the ApiModule.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchResultActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchResultActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSearchModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActHomeSearchResultModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActContract;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActHomeSearchResultComponent implements ActHomeSearchResultComponent {
    private final ApiModule apiModule;
    private final BaseUiModule baseUiModule;

    /**
     * Only the two modules are assigned to fields.
     */
    private DaggerActHomeSearchResultComponent(BaseUiModule baseUiModule, ApiModule apiModule, AppComponent appComponent) {
        this.apiModule = apiModule;
        this.baseUiModule = baseUiModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private HomeSearchResultActContract.Presenter getPresenter() {
        // The home-search model is passed first and the search model second. Both come from fresh
        // ApiModule calls made whenever this method runs.
        return ApiModule_ProviderHomeSearchResultActPresenterFactory.providerHomeSearchResultActPresenter(this.apiModule, ApiModule_ProviderHomeSearchResultActModelFactory.providerHomeSearchResultActModel(this.apiModule), ApiModule_ProviderSearchModelFactory.providerSearchModel(this.apiModule));
    }

    private ActivityIntentManager getActivityIntentManager() {
        // The activity is fetched from the module and passed to the intent-manager provider. The
        // dialog-manager path fetches it again separately.
        return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(this.baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(this.baseUiModule));
    }

    private DialogManager getDialogManager() {
        return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(this.baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(this.baseUiModule));
    }

    @Override
    public void inject(HomeSearchResultAct act) {
        this.injectHomeSearchResultAct(act);
    }

    /**
     * Assigns the presenter, then the intent manager, then the dialog manager, and returns the
     * instance it received; inject discards the result.
     */
    private HomeSearchResultAct injectHomeSearchResultAct(HomeSearchResultAct instance) {
        HomeSearchResultAct_MembersInjector.injectActPresenter(instance, this.getPresenter());
        HomeSearchResultAct_MembersInjector.injectIntentManager(instance, this.getActivityIntentManager());
        HomeSearchResultAct_MembersInjector.injectDialogManager(instance, this.getDialogManager());
        return instance;
    }

    public static final class Builder {
        private BaseUiModule baseUiModule;
        private ApiModule apiModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Only checks the argument for null and keeps nothing. Calling it does not change what
         * build produces, but a null argument still throws.
         */
        @Deprecated
        public Builder actHomeSearchResultModule(ActHomeSearchResultModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder baseUiModule(BaseUiModule module) {
            this.baseUiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder apiModule(ApiModule module) {
            this.apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * No default exists for any of the three inputs. The first one left unset, checked in the
         * order below, throws with its class named, and no component is created.
         */
        public ActHomeSearchResultComponent build() {
            Preconditions.checkBuilderRequirement(this.baseUiModule, BaseUiModule.class);
            Preconditions.checkBuilderRequirement(this.apiModule, ApiModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerActHomeSearchResultComponent(this.baseUiModule, this.apiModule, this.appComponent);
        }
    }
}
