package com.belrorel.tipscope.dagger;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;

import dagger.Module;

/**
 * <pre>
 *     desc   : 用于注入presenter
 * </pre>
 */
@Module(includes = {BaseUiModule.class,ApiModule.class})
public class SampleModule {

}
