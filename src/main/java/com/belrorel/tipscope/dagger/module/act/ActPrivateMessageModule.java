/*
 * Dagger module that binds List<NPrivateMessageBean> to a fresh empty ArrayList and adds the
 * bindings of BaseUiModule and ApiModule.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.message.NPrivateMessageBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActPrivateMessageModule {

    // There is no scope annotation, so every injection receives a distinct list.
    @Provides
    List<NPrivateMessageBean> privatePrivateMessageList(){
        return new ArrayList<>();
    }
}
