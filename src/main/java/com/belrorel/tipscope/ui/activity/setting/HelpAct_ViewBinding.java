/*
 * Connects the views of the help layout to a HelpAct and later undoes that connection. The
 * constructor looks up eight views by id, stores five of them in the activity's typed fields,
 * keeps all eight privately and gives each one a debouncing listener that forwards to
 * target.onViewClicked. unbind clears the activity fields, detaches every listener and drops its
 * own references, so the views stop referring to the activity through those listeners.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class HelpAct_ViewBinding<T extends HelpAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one bound view only so unbind can remove its listener; nothing else
   * reads them.
   */
  private View view2131362547;

  private View view2131362422;

  private View view2131362420;

  private View view2131362421;

  private View view2131362373;

  private View view2131362151;

  private View view2131362423;

  private View view2131362424;

  public HelpAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the text names the field and
    // method that need the view for that error. castView then requires the view to be an
    // ImageView.
    view = finder.findRequiredView(source, R.id.iv_back_activity_help, "field 'ivBackActivityHelp' and method 'onViewClicked'");
    target.ivBackActivityHelp = finder.castView(view, R.id.iv_back_activity_help, "field 'ivBackActivityHelp'", ImageView.class);
    view2131362547 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tipscope_course_activity_help, "field 'itemTipscopeCourseActivityHelp' and method 'onViewClicked'");
    target.itemTipscopeCourseActivityHelp = finder.castView(view, R.id.item_tipscope_course_activity_help, "field 'itemTipscopeCourseActivityHelp'", RelativeLayout.class);
    view2131362422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tipscope_cam_usb_course_activity_help, "field 'itemTipscopeCamUsbCourseActivityHelp' and method 'onViewClicked'");
    target.itemTipscopeCamUsbCourseActivityHelp = finder.castView(view, R.id.item_tipscope_cam_usb_course_activity_help, "field 'itemTipscopeCamUsbCourseActivityHelp'", RelativeLayout.class);
    view2131362420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tipscope_cam_wifi_course_activity_help, "field 'itemTipscopeCamWifiCourseActivityHelp' and method 'onViewClicked'");
    target.itemTipscopeCamWifiCourseActivityHelp = finder.castView(view, R.id.item_tipscope_cam_wifi_course_activity_help, "field 'itemTipscopeCamWifiCourseActivityHelp'", RelativeLayout.class);
    view2131362421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_ruler_course_activity_help, "field 'itemRulerCourseActivityHelp' and method 'onViewClicked'");
    target.itemRulerCourseActivityHelp = finder.castView(view, R.id.item_ruler_course_activity_help, "field 'itemRulerCourseActivityHelp'", RelativeLayout.class);
    view2131362373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three entries have no field in HelpAct, so they are only looked up and given a
    // listener, with no cast.
    view = finder.findRequiredView(source, R.id.item_beetle_course_activity_help, "method 'onViewClicked'");
    view2131362151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tipscope_dwarf_usb_course_activity_help, "method 'onViewClicked'");
    view2131362423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tipscope_dwarf_wifi_course_activity_help, "method 'onViewClicked'");
    view2131362424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityHelp = null;
    target.itemTipscopeCourseActivityHelp = null;
    target.itemTipscopeCamUsbCourseActivityHelp = null;
    target.itemTipscopeCamWifiCourseActivityHelp = null;
    target.itemRulerCourseActivityHelp = null;

    // None of these references is null here, because the constructor set all eight; each listener
    // is removed before its reference is dropped.
    view2131362547.setOnClickListener(null);
    view2131362547 = null;
    view2131362422.setOnClickListener(null);
    view2131362422 = null;
    view2131362420.setOnClickListener(null);
    view2131362420 = null;
    view2131362421.setOnClickListener(null);
    view2131362421 = null;
    view2131362373.setOnClickListener(null);
    view2131362373 = null;
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131362423.setOnClickListener(null);
    view2131362423 = null;
    view2131362424.setOnClickListener(null);
    view2131362424 = null;

    // Cleared last; any later call to unbind throws.
    this.target = null;
  }
}
