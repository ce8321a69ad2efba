/*
 * Declares members injection for three album screens that all draw on AlbumModule bindings. The
 * implementing component fills each screen's fields when inject is called.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.AlbumModule;
import com.belrorel.tipscope.ui.activity.album.AlbumAct;
import com.belrorel.tipscope.ui.activity.album.AlbumMultiSelectAct;
import com.belrorel.tipscope.ui.activity.album.AlbumSelectAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {AlbumModule.class})
public interface AlbumComponent {
    // Java picks the overload from the argument's static type, so each screen must be passed as
    // its own type.
    void inject(AlbumSelectAct albumSelectAct);

    void inject(AlbumMultiSelectAct albumMultiSelectAct);

    void inject(AlbumAct albumAct);
}
