/*
 * Holds no bindings of its own, so its component gets only BaseUiModule and ApiModule.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;

import dagger.Module;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class WifiCameraModule {
}
