/*
 * Injects a ComWebAct with its DialogManager. The Builder collects a BaseUiModule and an
 * AppComponent, and build checks that both are present before creating the component. inject then
 * writes the dialog manager into the activity. The component keeps only the BaseUiModule and asks
 * it for each dependency again on every injection.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActComWebModule;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.ui.activity.ComWebAct;
import com.belrorel.tipscope.ui.activity.ComWebAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActComWebComponent implements ActComWebComponent {
    private final BaseUiModule baseUiModule;

    private DaggerActComWebComponent(BaseUiModule baseUiModule, AppComponent appComponent) {
        this.baseUiModule = baseUiModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DialogManager getDialogManager() {
        // The activity is requested from the same module first and passed into the dialog-manager
        // provider. Nothing is cached here, so each call yields whatever the module returns at
        // that moment.
        return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(this.baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(this.baseUiModule));
    }

    @Override
    public void inject(ComWebAct act) {
        this.injectComWebAct(act);
    }

    /**
     * Returns the same instance it was given; inject ignores that return value.
     */
    private ComWebAct injectComWebAct(ComWebAct instance) {
        ComWebAct_MembersInjector.injectDialogManager(instance, this.getDialogManager());
        return instance;
    }


    public static final class Builder {
        private BaseUiModule baseUiModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Accepts the module only to reject null. The argument is not stored, so passing one has
         * no effect on what gets injected.
         */
        @Deprecated
        public Builder actComWebModule(ActComWebModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder baseUiModule(BaseUiModule module) {
            this.baseUiModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Deprecated
        public Builder apiModule(ApiModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public ActComWebComponent build() {
            // A missing requirement fails here with an exception naming its class, before any
            // component exists. The baseUiModule check runs first, so a builder lacking both
            // values reports BaseUiModule.
            Preconditions.checkBuilderRequirement(this.baseUiModule, BaseUiModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerActComWebComponent(this.baseUiModule, this.appComponent);
        }
    }
}
