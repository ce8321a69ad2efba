/*
 * Declares no bindings of its own: it keeps the MeInfoAct it was built with and brings in
 * BaseUiModule and ApiModule.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct;

import dagger.Module;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActMeInfoModule {

    private MeInfoAct meInfoAct;

    // The activity must be supplied when the component is built, since Dagger cannot instantiate a
    // module whose only constructor takes a parameter.
    public ActMeInfoModule(MeInfoAct meInfoAct) {
        this.meInfoAct = meInfoAct;
    }
}
