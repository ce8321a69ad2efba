/*
 * Dagger module binding List<NMessageBean> to a new empty ArrayList per injection, with the
 * bindings of BaseUiModule and ApiModule included.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.message.NMessageBean;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module(includes = {BaseUiModule.class, ApiModule.class})
public class FmMessageModule {

  @Provides
  List<NMessageBean> providerMessageList() {
    return new ArrayList<>();
  }
}
