/*
 * Declares member injection for four album viewing activities, PhotoShowAct, PhotoMultiShowAct,
 * PhotoMultiPreviewAct and VideoShowAct, using PreviewModule bindings and what AppComponent
 * exposes.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.PreviewModule;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiPreviewAct;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiShowAct;
import com.belrorel.tipscope.ui.activity.album.PhotoShowAct;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {PreviewModule.class})
public interface PreviewComponent {
    // The overload is chosen by the argument's declared type, so each activity is passed as its
    // own class.
    void inject(PhotoShowAct photoShowAct);

    void inject(PhotoMultiShowAct photoMultiShowAct);

    void inject(PhotoMultiPreviewAct photoMultiPreviewAct);

    void inject(VideoShowAct videoShowAct);
}
