/*
 * Injects three album screens from one AlbumModule, one ApiModule and one BaseUiModule. Each
 * public inject overload delegates to a private method that fetches every dependency from the
 * modules and passes it to that screen's injector helper. The same module objects serve every
 * screen injected through one component, so whether the media lists and map are shared between
 * screens depends on what AlbumModule returns on repeated calls.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderAlbumModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderAlbumPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule_ProviderKeyItemListFactory;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule_ProviderMediaListFactory;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule_ProviderMediaMapFactory;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule_ProviderSelectedMediaListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;
import com.belrorel.tipscope.ui.activity.album.AlbumAct;
import com.belrorel.tipscope.ui.activity.album.AlbumAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.album.AlbumMultiSelectAct;
import com.belrorel.tipscope.ui.activity.album.AlbumMultiSelectAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.album.AlbumSelectAct;
import com.belrorel.tipscope.ui.activity.album.AlbumSelectAct_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The module fields are final and read by every getter. The AppComponent passed in is used only to
 * satisfy the builder check.
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  private final AlbumModule albumModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Reached only through Builder.build(). By then the three modules are non-null, because
   * AlbumModule has a default and the other two are checked.
   */
  private DaggerAlbumComponent(AlbumModule albumModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.albumModule = albumModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built from an album model that comes from the same ApiModule; a new call to
   * the provider is made for each screen injected.
   */
  private AlbumContract.Presenter getPresenter() {
    return ApiModule_ProviderAlbumPresenterFactory.providerAlbumPresenter(apiModule, ApiModule_ProviderAlbumModelFactory.providerAlbumModel(apiModule));
  }

  /**
   * This manager and the two below each ask BaseUiModule for the activity again at call time and
   * pass it to their provider.
   */
  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Each overload only forwards to the matching private injector. Adding a screen needs both a
   * declaration in AlbumComponent and a matching private method here.
   */
  @Override
  public void inject(AlbumSelectAct albumSelectAct) {
    injectAlbumSelectAct(albumSelectAct);
  }

  @Override
  public void inject(AlbumMultiSelectAct albumMultiSelectAct) {
    injectAlbumMultiSelectAct(albumMultiSelectAct);
  }

  @Override
  public void inject(AlbumAct albumAct) {
    injectAlbumAct(albumAct);
  }

  /**
   * Sets eight fields. Unlike the single-pick screen it receives the selected media list, and it
   * gets no dialog manager.
   */
  private AlbumAct injectAlbumAct(AlbumAct instance) {
    AlbumAct_MembersInjector.injectAlbumPresenter(instance, getPresenter());
    AlbumAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    AlbumAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    AlbumAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    AlbumAct_MembersInjector.injectMediaMap(instance, AlbumModule_ProviderMediaMapFactory.providerMediaMap(albumModule));
    AlbumAct_MembersInjector.injectMediaList(instance, AlbumModule_ProviderMediaListFactory.providerMediaList(albumModule));
    AlbumAct_MembersInjector.injectSelectedMediaList(instance, AlbumModule_ProviderSelectedMediaListFactory.providerSelectedMediaList(albumModule));
    AlbumAct_MembersInjector.injectKeyItemList(instance, AlbumModule_ProviderKeyItemListFactory.providerKeyItemList(albumModule));
    return instance;
  }

  /**
   * Also eight fields, but with a dialog manager and no selected media list.
   */
  private AlbumSelectAct injectAlbumSelectAct(AlbumSelectAct instance) {
    AlbumSelectAct_MembersInjector.injectAlbumPresenter(instance, getPresenter());
    AlbumSelectAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    AlbumSelectAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    AlbumSelectAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    AlbumSelectAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    AlbumSelectAct_MembersInjector.injectMediaList(instance, AlbumModule_ProviderMediaListFactory.providerMediaList(albumModule));
    AlbumSelectAct_MembersInjector.injectKeyItemList(instance, AlbumModule_ProviderKeyItemListFactory.providerKeyItemList(albumModule));
    AlbumSelectAct_MembersInjector.injectMediaMap(instance, AlbumModule_ProviderMediaMapFactory.providerMediaMap(albumModule));
    return instance;
  }

  /**
   * The multi-pick screen gets nine fields, the union of the other two screens' sets, so it needs
   * both the dialog manager and the selected media list.
   */
  private AlbumMultiSelectAct injectAlbumMultiSelectAct(AlbumMultiSelectAct instance) {
    AlbumMultiSelectAct_MembersInjector.injectAlbumPresenter(instance, getPresenter());
    AlbumMultiSelectAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    AlbumMultiSelectAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    AlbumMultiSelectAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    AlbumMultiSelectAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    AlbumMultiSelectAct_MembersInjector.injectMediaMap(instance, AlbumModule_ProviderMediaMapFactory.providerMediaMap(albumModule));
    AlbumMultiSelectAct_MembersInjector.injectMediaList(instance, AlbumModule_ProviderMediaListFactory.providerMediaList(albumModule));
    AlbumMultiSelectAct_MembersInjector.injectSelectedMediaList(instance, AlbumModule_ProviderSelectedMediaListFactory.providerSelectedMediaList(albumModule));
    AlbumMultiSelectAct_MembersInjector.injectKeyItemList(instance, AlbumModule_ProviderKeyItemListFactory.providerKeyItemList(albumModule));
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException. A repeated call keeps the last value.
   */
  public static final class Builder {
    private AlbumModule albumModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder albumModule(AlbumModule albumModule) {
      this.albumModule = Preconditions.checkNotNull(albumModule);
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
     * Of the four inputs, only AlbumModule may be left out. Each of the others throws
     * IllegalStateException naming its class when missing.
     */
    public AlbumComponent build() {
      // The default module is created with AlbumModule's no-argument constructor and stored on the
      // builder, so building twice reuses it.
      if (albumModule == null) {
        this.albumModule = new AlbumModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlbumComponent(albumModule, baseUiModule, apiModule, appComponent);
    }
  }
}
