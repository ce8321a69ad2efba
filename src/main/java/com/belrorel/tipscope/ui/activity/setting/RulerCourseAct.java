/*
 * Displays the ruler course layout and closes when its back image is tapped. It extends
 * BaseActivity with no dependency injection, and onClick, wired through ButterKnife, only calls
 * onBackPressed.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.BaseActivity;

public class RulerCourseAct extends BaseActivity {

    @BindView(R.id.iv_back_activity_ruler_course)
    ImageView ivBackActivityRulerCourse;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_ruler_course;
    }

    @Override
    public boolean getFullScreen() {
        return false;
    }

    @Override
    public void init() {

    }

    @OnClick(R.id.iv_back_activity_ruler_course)
    public void onClick() {
        onBackPressed();
    }
}
