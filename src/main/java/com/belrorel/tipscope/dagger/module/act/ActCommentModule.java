/*
 * Adds one binding, an empty mutable list of comment detail child beans for an injection site to
 * fill, to those pulled in from BaseUiModule and ApiModule.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.comment.NCommentDetailChildBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActCommentModule {

    // This method has no scope annotation, so each injection gets its own new ArrayList, not a
    // shared one.
    @Provides
    List<NCommentDetailChildBean> providerCommentChildList() {
        return new ArrayList<>();
    }
}
