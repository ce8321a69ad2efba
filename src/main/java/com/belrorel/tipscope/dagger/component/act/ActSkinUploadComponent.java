/*
 * Declares an activity-scoped component that depends on AppComponent, takes bindings from
 * ActSkinUploadModule, and fills the injected members of a SkinUploadAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActSkinUploadModule;
import com.belrorel.tipscope.ui.activity.album.SkinUploadAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActSkinUploadModule.class})
public interface ActSkinUploadComponent {
    void inject(SkinUploadAct act);
}
