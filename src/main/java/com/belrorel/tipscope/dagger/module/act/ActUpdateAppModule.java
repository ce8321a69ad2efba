/*
 * Dagger module that holds an Activity and builds CheckUpdateManager objects from it, alongside
 * the BaseUiModule and ApiModule bindings.
 */
package com.belrorel.tipscope.dagger.module.act;

import android.app.Activity;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.manager.CheckUpdateManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActUpdateAppModule {

    // Every CheckUpdateManager built below is given this same Activity.
    private Activity activity;

    // Because this constructor takes an argument, the component builder must be handed a module
    // instance instead of creating one itself.
    public ActUpdateAppModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    CheckUpdateManager providerCheckUpdateManager(){
        return new CheckUpdateManager(activity);
    }
}
