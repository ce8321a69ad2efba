/*
 * Builds one preview page per image path: the page count is the list's size, and each page learns
 * its path and index through its arguments.
 */
package com.belrorel.tipscope.adapter.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belrorel.tipscope.ui.fragment.PhotoPreviewFragment;

import java.util.List;

/**
 * One PhotoPreviewFragment per path of the list the screen passes, in its order.
 */
public class PhotoMultiShowVpAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored by reference, not copied, so the count and each page's path read the caller's list as
     * it is at that moment.
     */
    private final List<String> imgPathList;

    public PhotoMultiShowVpAdapter(FragmentManager fm, List<String> imgPathList) {
        super(fm);
        this.imgPathList = imgPathList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // The path and index travel as fragment arguments, so a fragment the pager recreates gets
        // them back.
        arguments.putString("imgPath", imgPathList.get(position));
        arguments.putInt("position", position);
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return imgPathList.size();
    }
}
