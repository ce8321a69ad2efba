/*
 * Provides the main screen's pager adapter and an empty item group list. The adapter is built from
 * the MainAct passed to the constructor, and BaseUiModule and ApiModule bindings come along
 * through includes. The adapter wraps a FragmentPagerAdapter that uses the activity's support
 * fragment manager, so the module must be built with a live MainAct before anything asks for the
 * adapter.
 */
package com.belrorel.tipscope.dagger.module.act;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.fragment.CommunityFm;
import com.belrorel.tipscope.ui.fragment.HomeFm;
import com.belrorel.tipscope.ui.fragment.MeFm;
import com.belrorel.tipscope.ui.fragment.MessageFm;
import com.tmall.ultraviewpager.UltraViewPagerAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActMainModule {

    // This is where the support fragment manager comes from; the module keeps the activity for as
    // long as it lives.
    private MainAct mainAct;

    // Dagger cannot create this module itself because its only constructor takes an argument, so
    // the component must be handed an instance.
    public ActMainModule(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    /**
     * The main pager's pages, in the order of the bottom bar: home, community, message, me.
     */
    @Named("MainVpAdapter")
    @Provides
    UltraViewPagerAdapter providerMainVpAdapter() {
        // Injection sites must request the adapter with @Named("MainVpAdapter") to match this
        // binding. The inner getItem builds a new fragment each time it is asked for a position,
        // and FragmentPagerAdapter decides when to ask.
        return new UltraViewPagerAdapter(new FragmentPagerAdapter(mainAct.getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions map as 0 home, 1 community, 2 message and 3 me; any other value, for
                // example 4 or -1, also falls to the default and yields HomeFm.
                switch (position) {
                    case 1:
                        return new CommunityFm();
                    case 2:
                        return new MessageFm();
                    case 3:
                        return new MeFm();
                    default:
                        return new HomeFm();
                }
            }

            @Override
            public int getCount() {
                // This count must match the switch: raising it to 5 without a new case would add a
                // fifth page showing HomeFm.
                return 4;
            }
        });
    }

    // Each call returns a new empty ArrayList, and unlike the adapter this binding is unqualified.
    @Provides
    List<MainActContract.ItemGroup> providerItemGroupList() {
        return new ArrayList<>();
    }
}
