/*
 * Declares an activity-scoped component that depends on AppComponent, takes bindings from
 * ActMediaUploadModule, and fills the injected members of a MediaUploadAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActMediaUploadModule;
import com.belrorel.tipscope.ui.activity.album.MediaUploadAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActMediaUploadModule.class})
public interface ActMediaUploadComponent {
    void inject(MediaUploadAct act);
}
