package com.belrorel.tipscope.adapter.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belrorel.tipscope.ui.fragment.CommunityContentFm;

/**
 * The three pages of a community search (all, selection, followed): page i is a search
 * CommunityContentFm with position i, starting with the keyword given here.
 */
public class CommunitySearchResultVpAdapter extends FragmentPagerAdapter {

    private final String keyword;

    public CommunitySearchResultVpAdapter(FragmentManager fm, String keyword) {
        super(fm);
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        arguments.putString("keyword", keyword);
        arguments.putBoolean("isSearch", true);
        CommunityContentFm fragment = new CommunityContentFm();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
