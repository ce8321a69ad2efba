/*
 * Fills the fields of three message activities (likes, comments, private messages) from a
 * MessageModule, an ApiModule and a BaseUiModule. Callers go through Builder, set the modules,
 * call build(), then call inject with an activity. Each inject hands off to a private method that
 * passes one value per field to that activity's members injector and returns the same instance.
 * The component keeps only the modules and none of the objects they make. Every getter and every
 * inject call asks the modules again, so each injection gets whatever the modules return on that
 * call.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMessageModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMessagePresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.MessageModule;
import com.belrorel.tipscope.dagger.module.fun.MessageModule_ProviderMessageListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.message.MessageContract;
import com.belrorel.tipscope.ui.activity.message.MessageCommentAct;
import com.belrorel.tipscope.ui.activity.message.MessageCommentAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.message.MessageLikeAct;
import com.belrorel.tipscope.ui.activity.message.MessageLikeAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.message.MessagePrivateAct;
import com.belrorel.tipscope.ui.activity.message.MessagePrivateAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Never null once the constructor runs, because build() creates a default MessageModule when
   * none was set.
   */
  private final MessageModule messageModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Reached only from Builder.build(), which has already null-checked every argument, so the
   * fields need no further checks.
   */
  private DaggerMessageComponent(MessageModule messageModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.messageModule = messageModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the message model first and passes it into the presenter provider, so each presenter is
   * paired with the model returned on that same call. Nothing is cached, so each of the three
   * inject paths makes its own call.
   */
  private MessageContract.Presenter getPresenter() {
    return ApiModule_ProviderMessagePresenterFactory.providerMessagePresenter(apiModule, ApiModule_ProviderMessageModelFactory.providerMessageModel(apiModule));
  }

  /**
   * The activity is fetched from BaseUiModule here, again for the statistics manager and again for
   * the injected activity field, so all three come from separate providerActivity calls on the
   * same module.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(MessageLikeAct messageLikeAct) {
    injectMessageLikeAct(messageLikeAct);
  }

  /**
   * Sets five members in a fixed sequence: presenter, activity, intent manager, statistics
   * manager, then the message list from MessageModule.
   */
  private MessageLikeAct injectMessageLikeAct(MessageLikeAct instance) {
    MessageLikeAct_MembersInjector.injectMessagePresenter(instance, getPresenter());
    MessageLikeAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    MessageLikeAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MessageLikeAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    MessageLikeAct_MembersInjector.injectMessageList(instance, MessageModule_ProviderMessageListFactory.providerMessageList(messageModule));
    return instance;
  }

  @Override
  public void inject(MessageCommentAct messageCommentAct) {
    injectMessageCommentAct(messageCommentAct);
  }

  /**
   * Injects the same five members as the like screen, from the same providers, so the comment
   * screen differs only in its injector class.
   */
  private MessageCommentAct injectMessageCommentAct(MessageCommentAct instance) {
    MessageCommentAct_MembersInjector.injectMessagePresenter(instance, getPresenter());
    MessageCommentAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    MessageCommentAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MessageCommentAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    MessageCommentAct_MembersInjector.injectMessageList(instance, MessageModule_ProviderMessageListFactory.providerMessageList(messageModule));
    return instance;
  }

  @Override
  public void inject(MessagePrivateAct messagePrivateAct) {
    injectMessagePrivateAct(messagePrivateAct);
  }

  /**
   * Injects the same five members again, through the private-message screen's own injector class.
   */
  private MessagePrivateAct injectMessagePrivateAct(MessagePrivateAct instance) {
    MessagePrivateAct_MembersInjector.injectMessagePresenter(instance, getPresenter());
    MessagePrivateAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    MessagePrivateAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MessagePrivateAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    MessagePrivateAct_MembersInjector.injectMessageList(instance, MessageModule_ProviderMessageListFactory.providerMessageList(messageModule));
    return instance;
  }

  /**
   * Collects the modules before build(). Each setter throws NullPointerException at once on null
   * and returns this for chaining. Calling a setter a second time replaces the earlier value.
   */
  public static final class Builder {
    private MessageModule messageModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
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
     * Only messageModule may be left unset; it is created with its no-argument constructor. A
     * missing baseUiModule, apiModule or appComponent makes checkBuilderRequirement throw
     * IllegalStateException naming that class. The checks run in the order shown, so
     * builder().apiModule(a).appComponent(c).build() fails on BaseUiModule before any component
     * exists.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(messageModule, baseUiModule, apiModule, appComponent);
    }
  }
}
