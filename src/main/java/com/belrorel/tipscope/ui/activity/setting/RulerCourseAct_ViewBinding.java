/*
 * Binds RulerCourseAct's back image and sends its taps to onClick. The constructor finds the
 * required view, casts it into the target field and keeps it in view2131362572. unbind nulls the
 * field, removes the listener and clears target, and it throws if called twice.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class RulerCourseAct_ViewBinding<T extends RulerCourseAct> implements Unbinder {
  protected T target;

  private View view2131362572;

  public RulerCourseAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_ruler_course, "field 'ivBackActivityRulerCourse' and method 'onClick'");
    target.ivBackActivityRulerCourse = finder.castView(view, R.id.iv_back_activity_ruler_course, "field 'ivBackActivityRulerCourse'", ImageView.class);
    view2131362572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here because onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityRulerCourse = null;

    view2131362572.setOnClickListener(null);
    view2131362572 = null;

    this.target = null;
  }
}
