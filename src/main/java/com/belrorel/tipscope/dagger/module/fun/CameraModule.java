package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;

import dagger.Module;

/**
 * The phone camera screens need only what ApiModule and BaseUiModule provide.
 */
@Module(includes = {BaseUiModule.class, ApiModule.class})
public class CameraModule {
}
