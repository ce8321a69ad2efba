/*
 * Dagger module that binds List<NOfficialMessageBean> to an empty ArrayList and brings
 * BaseUiModule and ApiModule into any component that uses it.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActMessageOfficialModule {

    // There is no scope annotation, so each request gets its own new list.
    @Provides
    List<NOfficialMessageBean> provideOfficialMessageList(){
        return new ArrayList<>();
    }

}
