/*
 * Builds RecyclerView layout managers from the Activity given at construction. It also provides
 * empty lists of works, comments and likes and a new CommunityContract.UiGroupList. The Activity
 * supplies the context for the linear and grid managers, while the staggered manager needs none.
 * Each provider creates a new object on every request, since layout managers cannot be shared
 * between views.
 */
package com.belrorel.tipscope.dagger.module.fun;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;
import com.belrorel.tipscope.net.models.community.NWorkLikeBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists and layout managers of the work detail screen and the community content pages (list or
 * two-column grid).
 */
@Module(includes = {BaseUiModule.class, ApiModule.class})
public class CommunityModule {

    // Context for LinearLayoutManager and GridLayoutManager; the module holds it for its whole
    // life.
    private Activity activity;

    // Dagger cannot create this module on its own because of this constructor, so the component
    // must be given an instance.
    public CommunityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    LinearLayoutManager providerLinearLayoutManager() {
        // Uses the default orientation, vertical and not reversed.
        return new LinearLayoutManager(activity);
    }

    @Provides
    GridLayoutManager providerGridLayoutManager() {
        // A span count of 2 means items with span size 1 sit two to a row, and a third item starts
        // the next row.
        return new GridLayoutManager(activity, 2);
    }

    @Provides
    StaggeredGridLayoutManager providerStaggeredGridLayoutManager() {
        // Two vertical columns; unlike the grid above, items in neighbouring columns need not line
        // up in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    // Each of the three list providers returns a new empty ArrayList per request.
    @Provides
    List<NWorkBean> providerWorkList() {
        return new ArrayList<>();
    }

    @Provides
    List<NWorkCommentBean> providerCommentList() {
        return new ArrayList<>();
    }

    @Provides
    List<NWorkLikeBean> providerLikeList() {
        return new ArrayList<>();
    }

    @Provides
    CommunityContract.UiGroupList providerUiGroupList() {
        return new CommunityContract.UiGroupList();
    }
}
