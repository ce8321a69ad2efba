/*
 * Binds one TweetContract.UiGroupList and four empty lists (tags, sections, likes and comments),
 * plus everything from BaseUiModule and ApiModule. Each method builds a new object per request, so
 * no two injection points share a list.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.tweet.NTweetLikeBean;
import com.belrorel.tipscope.net.models.tweet.NTweetSectionsBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class TweetModule {

    @Provides
    TweetContract.UiGroupList providerUiGroupList() {
        return new TweetContract.UiGroupList();
    }

    // Bound without a qualifier, so any other unqualified List<String> binding in the same
    // component would clash with it.
    @Provides
    List<String> providerTagList() {
        return new ArrayList<>();
    }

    @Provides
    List<NTweetSectionsBean> providerSectionsList() {
        return new ArrayList<>();
    }

    @Provides
    List<NTweetLikeBean> providerLikeList() {
        return new ArrayList<>();
    }

    @Provides
    List<NTweetCommentBean> providerCommentList() {
        return new ArrayList<>();
    }
}
