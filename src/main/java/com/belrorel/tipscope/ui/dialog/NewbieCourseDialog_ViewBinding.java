/*
 * Connects the four views of the newbie course layout to the dialog's fields and sends their taps
 * to onViewClicked. For each view, the constructor looks it up, casts it to its field type, keeps
 * a private reference to it and installs a debouncing click listener. unbind reverses all of this,
 * once. The private references let unbind detach the listeners even though it has already nulled
 * the dialog's own fields.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class NewbieCourseDialog_ViewBinding<T extends NewbieCourseDialog> implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  protected T target;

  private View tipscopeDialogView;

  private View camUsbDialogView;

  private View camWifiDialogView;

  private View closeDialogView;

  public NewbieCourseDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and quotes this text in its
    // message. castView then throws if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_tipscope_dialog_newbie_course, "field 'tvTipscopeDialogNewbieCourse' and method 'onViewClicked'");
    target.tvTipscopeDialogNewbieCourse = finder.castView(view, R.id.tv_tipscope_dialog_newbie_course, "field 'tvTipscopeDialogNewbieCourse'", TextView.class);
    tipscopeDialogView = view;
    // DebouncingOnClickListener drops repeat taps that land in quick succession, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tipscope_cam_usb_dialog_newbie_course, "field 'tvTipscopeCamUsbDialogNewbieCourse' and method 'onViewClicked'");
    target.tvTipscopeCamUsbDialogNewbieCourse = finder.castView(view, R.id.tv_tipscope_cam_usb_dialog_newbie_course, "field 'tvTipscopeCamUsbDialogNewbieCourse'", TextView.class);
    camUsbDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tipscope_cam_wifi_dialog_newbie_course, "field 'tvTipscopeCamWifiDialogNewbieCourse' and method 'onViewClicked'");
    target.tvTipscopeCamWifiDialogNewbieCourse = finder.castView(view, R.id.tv_tipscope_cam_wifi_dialog_newbie_course, "field 'tvTipscopeCamWifiDialogNewbieCourse'", TextView.class);
    camWifiDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close_dialog_newbie_course, "field 'ivCloseDialogNewbieCourse' and method 'onViewClicked'");
    target.ivCloseDialogNewbieCourse = finder.castView(view, R.id.iv_close_dialog_newbie_course, "field 'ivCloseDialogNewbieCourse'", ImageView.class);
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on view references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTipscopeDialogNewbieCourse = null;
    target.tvTipscopeCamUsbDialogNewbieCourse = null;
    target.tvTipscopeCamWifiDialogNewbieCourse = null;
    target.ivCloseDialogNewbieCourse = null;

    // Detaching the listeners drops the anonymous classes' references to target, so the views no
    // longer hold on to the dialog.
    tipscopeDialogView.setOnClickListener(null);
    tipscopeDialogView = null;
    camUsbDialogView.setOnClickListener(null);
    camUsbDialogView = null;
    camWifiDialogView.setOnClickListener(null);
    camWifiDialogView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;

    this.target = null;
  }
}
