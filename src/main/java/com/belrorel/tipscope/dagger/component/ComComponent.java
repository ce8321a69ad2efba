/*
 * Declares the activity-scoped component that fills fields of a fixed set of activities, with one
 * inject overload per activity class. It draws bindings from ComModule and lists AppComponent as a
 * dependency, so a builder for it needs an AppComponent instance. DaggerComComponent implements
 * it: callers build it with the modules and an AppComponent, then call inject with the activity
 * instance to populate. The overload is picked by the argument's static type, so an activity held
 * only as a supertype reference matches none of these signatures and does not compile.
 */
package com.belrorel.tipscope.dagger.component;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.ui.activity.ImageEditorAct;
import com.belrorel.tipscope.ui.activity.StartupAct;
import com.belrorel.tipscope.ui.activity.camera.CameraOptionAct;
import com.belrorel.tipscope.ui.activity.camera.CameraSettingAct;
import com.belrorel.tipscope.ui.activity.event.EventSkinAct;
import com.belrorel.tipscope.ui.activity.event.EventSlideAct;
import com.belrorel.tipscope.ui.activity.excam.ExCamExpansionAct;
import com.belrorel.tipscope.ui.activity.excam.UsbStartupAct;
import com.belrorel.tipscope.ui.activity.home.FeaturedVideoAct;
import com.belrorel.tipscope.ui.activity.home.OfficialSelectionAct;
import com.belrorel.tipscope.ui.activity.home.RecommendUserAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct;
import com.belrorel.tipscope.ui.activity.setting.AboutAppAct;
import com.belrorel.tipscope.ui.activity.setting.BlacklistSettingAct;
import com.belrorel.tipscope.ui.activity.setting.HelpAct;
import com.belrorel.tipscope.ui.activity.setting.LanguageSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgTutorialAct;
import com.belrorel.tipscope.ui.activity.setting.SettingAct;
import com.belrorel.tipscope.ui.activity.task.RankAct;

import dagger.Component;

/**
 * 可用于通用注入，也可以根据需要新建component
 */

@ActivityScope
@Component(modules = ComModule.class, dependencies = {AppComponent.class})
public interface ComComponent {
    void inject(StartupAct startupAct);

    void inject(OtgSettingAct otgSettingAct);

    void inject(BlacklistSettingAct blacklistSettingAct);

    void inject(AboutAppAct aboutAppAct);

    void inject(CameraOptionAct cameraOptionAct);

    void inject(CameraSettingAct cameraSettingAct);

    void inject(SettingAct settingAct);

    void inject(HelpAct settingAct);

    void inject(ExCamExpansionAct exCamExpansionAct);

    void inject(UsbStartupAct usbStartupAct);

    // DaggerComComponent implements this overload with an empty body, so no field of the activity
    // is set; the OtgTutorialAct and RankAct overloads below behave the same way.
    void inject(LanguageSettingAct languageSettingAct);

    void inject(ImageEditorAct imageEditorAct);

    // This is the only overload whose implementation injects the search-result presenter rather
    // than the common ComContract presenter.
    void inject(HomeSearchResultAct homeSearchResultAct);

    void inject(EventSkinAct eventSkinAct);

    void inject(EventSlideAct eventSlideAct);

    void inject(OfficialSelectionAct officialSelectionAct);

    void inject(FeaturedVideoAct featuredVideoAct);

    void inject(RecommendUserAct recommendUserAct);

    void inject(OtgTutorialAct otgTutorialAct);

    void inject(RankAct rankAct);
}
