package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;

import dagger.Module;

/**
 * Module of the fans and followings lists.
 */
@Module(includes = {BaseUiModule.class, ApiModule.class})
public class FollowModule {
}
