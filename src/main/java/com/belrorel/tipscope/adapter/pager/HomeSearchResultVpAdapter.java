package com.belrorel.tipscope.adapter.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belrorel.tipscope.ui.fragment.HomeSearchComplexFm;
import com.belrorel.tipscope.ui.fragment.HomeSearchSectionFm;

/**
 * The five pages of a home search: page 0 the overview (HomeSearchComplexFm), pages 1 to 4 the
 * official, community, slide and user results (HomeSearchSectionFm with that position). The
 * pages read the keyword from HomeSearchSingleton.
 */
public class HomeSearchResultVpAdapter extends FragmentPagerAdapter {

    public HomeSearchResultVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = position == 0 ? new HomeSearchComplexFm() : new HomeSearchSectionFm();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return 5;
    }
}
