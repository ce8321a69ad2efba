/*
 * Dagger module that binds one Activity and a set of screen-level manager objects. The Activity is
 * fixed when the module is constructed, either passed in directly or taken from a BaseFragment's
 * getSupportActivity(). Every manager method except providerDbManager receives that Activity as a
 * Dagger-injected parameter, which resolves through providerActivity. Each manager method
 * constructs a new object on every call.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.base.BaseFragment;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.manager.UcropManager;
import com.belrorel.tipscope.mvp.base.BaseView;

import dagger.Provides;

@dagger.Module
public class BaseUiModule {
    /**
     * Set once by either constructor; providerActivity returns it and every Activity-taking
     * manager is built on it.
     */
    private Activity activity;

    public BaseUiModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * The host activity is read once here, so the module keeps that activity even if the fragment
     * later moves to another host.
     */
    public BaseUiModule(BaseFragment fragment) {
        this.activity = fragment.getSupportActivity();
    }

    @Provides
    Activity providerActivity(){
        return activity;
    }

    /**
     * Takes no Activity, unlike the other managers this module builds.
     */
    @Provides
    DbManager providerDbManager(){
        return new DbManager();
    }

    @Provides
    ActivityIntentManager providerActivityIntentManager(Activity activity){
        // The same activity is also cast to BaseView, so the bound Activity must implement
        // BaseView, or requesting this manager throws ClassCastException.
        return new ActivityIntentManager(activity, (BaseView) activity);
    }

    @Provides
    DialogManager providerDialogManager(Activity activity){
        return new DialogManager(activity);
    }

    @Provides
    BuglyManager providerBuglyManager(Activity activity){
        return new BuglyManager(activity);
    }

    @Provides
    StatisticsManager providerStatisticsManager(Activity activity){
        return new StatisticsManager(activity);
    }

    @Provides
    SharePreferenceManager providerSharePreferenceManager(Activity activity){
        return new SharePreferenceManager(activity);
    }

    @Provides
    UcropManager providerUcropManager(Activity activity){
        return new UcropManager(activity);
    }

    @Provides
    ShareManager providerShareManager(Activity activity){
        return new ShareManager(activity);
    }
}
