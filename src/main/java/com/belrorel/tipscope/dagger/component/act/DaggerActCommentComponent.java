/*
 * Wires a CommentAct with a presenter, an activity-intent manager, a dialog manager and a comment
 * child list. The Builder gathers an ActCommentModule, a BaseUiModule, an ApiModule and an
 * AppComponent. build substitutes a fresh ActCommentModule when none was given and insists on the
 * other three. inject then runs the field setters in a fixed order, taking each value from the
 * stored modules at that moment rather than holding it in the component.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommentActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommentActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommunityModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderTweetModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActCommentModule;
import com.belrorel.tipscope.dagger.module.act.ActCommentModule_ProviderCommentChildListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.commentAct.CommentActContract;
import com.belrorel.tipscope.ui.activity.CommentAct;
import com.belrorel.tipscope.ui.activity.CommentAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActCommentComponent implements ActCommentComponent {
    private final ApiModule apiModule;
    private final BaseUiModule baseUiModule;
    private final ActCommentModule actCommentModule;

    private DaggerActCommentComponent(ActCommentModule actCommentModule, BaseUiModule baseUiModule, ApiModule apiModule, AppComponent appComponent) {
        this.apiModule = apiModule;
        this.baseUiModule = baseUiModule;
        this.actCommentModule = actCommentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CommentActContract.Presenter getPresenter() {
        // The presenter provider receives the comment-screen model, the community model, the tweet
        // model and the user model in that order. Each model comes from a separate ApiModule call
        // that is repeated every time this method runs.
        return ApiModule_ProviderCommentActPresenterFactory.providerCommentActPresenter(this.apiModule, ApiModule_ProviderCommentActModelFactory.providerCommentActModel(this.apiModule), ApiModule_ProviderCommunityModelFactory.providerCommunityModel(this.apiModule), ApiModule_ProviderTweetModelFactory.providerTweetModel(this.apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(this.apiModule));
    }

    private ActivityIntentManager getActivityIntentManager() {
        // The activity is requested here and again in getDialogManager, so the two managers are
        // built from two separate providerActivity calls on the same module.
        return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(this.baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(this.baseUiModule));
    }

    private DialogManager getDialogManager() {
        return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(this.baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(this.baseUiModule));
    }

    @Override
    public void inject(CommentAct act) {
        this.injectCommentAct(act);
    }

    /**
     * Sets the presenter, intent manager, dialog manager and child list in that order, then hands
     * back the same activity object.
     */
    private CommentAct injectCommentAct(CommentAct instance) {
        CommentAct_MembersInjector.injectActPresenter(instance, this.getPresenter());
        CommentAct_MembersInjector.injectIntentManager(instance, this.getActivityIntentManager());
        CommentAct_MembersInjector.injectDialogManager(instance, this.getDialogManager());
        // The child list comes from the ActCommentModule. That module is non-null by this point
        // because build fills it in whenever the builder left it empty.
        CommentAct_MembersInjector.injectCommentChildList(instance, ActCommentModule_ProviderCommentChildListFactory.providerCommentChildList(this.actCommentModule));
        return instance;
    }


    public static final class Builder {
        private ActCommentModule actCommentModule;
        private BaseUiModule baseUiModule;
        private ApiModule apiModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Optional setter: a null argument is rejected at once. Never calling it lets build create
         * a default module instead.
         */
        public Builder actCommentModule(ActCommentModule module) {
            this.actCommentModule = Preconditions.checkNotNull(module);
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

        public ActCommentComponent build() {
            // Only this module has a fallback; the remaining three must be set explicitly.
            if (this.actCommentModule == null) {
                this.actCommentModule = new ActCommentModule();
            }

            // Checked in this order, and the first missing value throws. A builder lacking both
            // baseUiModule and apiModule therefore reports BaseUiModule.
            Preconditions.checkBuilderRequirement(this.baseUiModule, BaseUiModule.class);
            Preconditions.checkBuilderRequirement(this.apiModule, ApiModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerActCommentComponent(this.actCommentModule, this.baseUiModule, this.apiModule, this.appComponent);
        }
    }
}
