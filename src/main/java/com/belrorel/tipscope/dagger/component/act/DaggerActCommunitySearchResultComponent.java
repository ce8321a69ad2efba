/*
 * Fills a CommunitySearchResultAct with a presenter, an activity-intent manager, a dialog manager
 * and an item group list. The Builder takes four inputs. An absent ActCommunitySearchResultModule
 * is replaced with a new instance at build time, while the BaseUiModule, ApiModule and
 * AppComponent are mandatory. The component stores the three modules and calls their providers
 * afresh on every inject. The presenter is built from two ApiModule models, the screen-specific
 * one and the shared search model.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommunitySearchResultActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommunitySearchResultActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSearchModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActCommunitySearchResultModule;
import com.belrorel.tipscope.dagger.module.act.ActCommunitySearchResultModule_ProvideItemGroupListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchResultAct;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchResultAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActCommunitySearchResultComponent implements ActCommunitySearchResultComponent {
    /**
     * Source of the presenter and its two models.
     */
    private final ApiModule apiModule;
    /**
     * Source of the activity and of both managers that depend on it.
     */
    private final BaseUiModule baseUiModule;
    private final ActCommunitySearchResultModule actCommunitySearchResultModule;

    private DaggerActCommunitySearchResultComponent(ActCommunitySearchResultModule actCommunitySearchResultModule, BaseUiModule baseUiModule, ApiModule apiModule, AppComponent appComponent) {
        this.apiModule = apiModule;
        this.baseUiModule = baseUiModule;
        this.actCommunitySearchResultModule = actCommunitySearchResultModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CommunitySearchResultActContract.Presenter getPresenter() {
        // The result-screen model is passed before the search model. Both are obtained anew from
        // the ApiModule on each call, so two injections go to the module twice each.
        return ApiModule_ProviderCommunitySearchResultActPresenterFactory.providerCommunitySearchResultActPresenter(this.apiModule, ApiModule_ProviderCommunitySearchResultActModelFactory.providerCommunitySearchResultActModel(this.apiModule), ApiModule_ProviderSearchModelFactory.providerSearchModel(this.apiModule));
    }

    private ActivityIntentManager getActivityIntentManager() {
        // Asks the module for the activity and feeds it to the intent-manager provider.
        // getDialogManager repeats the activity request independently.
        return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(this.baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(this.baseUiModule));
    }

    private DialogManager getDialogManager() {
        return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(this.baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(this.baseUiModule));
    }

    @Override
    public void inject(CommunitySearchResultAct act) {
        this.injectCommunitySearchResultAct(act);
    }

    /**
     * Fields are assigned presenter first and item group list last. The same activity object is
     * returned, which inject does not use.
     */
    private CommunitySearchResultAct injectCommunitySearchResultAct(CommunitySearchResultAct instance) {
        CommunitySearchResultAct_MembersInjector.injectActPresenter(instance, this.getPresenter());
        CommunitySearchResultAct_MembersInjector.injectIntentManager(instance, this.getActivityIntentManager());
        CommunitySearchResultAct_MembersInjector.injectDialogManager(instance, this.getDialogManager());
        // The list is taken from the screen module, which build guarantees is non-null.
        CommunitySearchResultAct_MembersInjector.injectItemGroupList(instance, ActCommunitySearchResultModule_ProvideItemGroupListFactory.provideItemGroupList(this.actCommunitySearchResultModule));
        return instance;
    }


    public static final class Builder {
        private ActCommunitySearchResultModule actCommunitySearchResultModule;
        private BaseUiModule baseUiModule;
        private ApiModule apiModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Optional: supplying a module overrides the default that build would otherwise create,
         * and null is rejected immediately.
         */
        public Builder actCommunitySearchResultModule(ActCommunitySearchResultModule module) {
            this.actCommunitySearchResultModule = Preconditions.checkNotNull(module);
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

        public ActCommunitySearchResultComponent build() {
            // Defaulting happens before the requirement checks, so a builder with only this module
            // missing still builds successfully.
            if (this.actCommunitySearchResultModule == null) {
                this.actCommunitySearchResultModule = new ActCommunitySearchResultModule();
            }

            // Each unset requirement throws as soon as it is reached. The checks run baseUiModule,
            // apiModule, then appComponent, so with all three missing only the BaseUiModule
            // failure is reported.
            Preconditions.checkBuilderRequirement(this.baseUiModule, BaseUiModule.class);
            Preconditions.checkBuilderRequirement(this.apiModule, ApiModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerActCommunitySearchResultComponent(this.actCommunitySearchResultModule, this.baseUiModule, this.apiModule, this.appComponent);
        }
    }
}
