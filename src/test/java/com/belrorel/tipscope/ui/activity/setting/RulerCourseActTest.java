/*
 * Builds RulerCourseAct through setup and checks three things: it is registered with
 * ActivityManager, its back icon finishes it, and destroying it through the controller removes it
 * from the manager.
 */
package com.belrorel.tipscope.ui.activity.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The ruler course page, through BaseActivity's template: its layout and bound back icon.
 */
@RunWith(RobolectricTestRunner.class)
public class RulerCourseActTest {

    @Test
    public void theBackIconClosesThePage() {
        ActivityController<RulerCourseAct> controller = Robolectric.buildActivity(RulerCourseAct.class).setup();
        RulerCourseAct act = controller.get();
        assertTrue(ActivityManager.getInstance().contains(RulerCourseAct.class));

        act.findViewById(R.id.iv_back_activity_ruler_course).performClick();

        assertTrue(act.isFinishing());
        // Registration is checked only after destroy has run the activity's teardown, not right
        // after finishing.
        controller.destroy();
        assertFalse(ActivityManager.getInstance().contains(RulerCourseAct.class));
    }
}
