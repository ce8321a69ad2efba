package com.belrorel.tipscope.adapter.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belrorel.tipscope.ui.fragment.CommunityContentFm;

/**
 * The community's three pages: all works, the selection and the works of those I follow. Page i
 * is a CommunityContentFm with position i, shown as a list or a grid.
 */
public class CommunityFmVpAdapter extends FragmentPagerAdapter {

    private final boolean isLinear;

    public CommunityFmVpAdapter(FragmentManager fm, boolean isLinear) {
        super(fm);
        this.isLinear = isLinear;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        arguments.putBoolean("isLinear", isLinear);
        CommunityContentFm fragment = new CommunityContentFm();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
