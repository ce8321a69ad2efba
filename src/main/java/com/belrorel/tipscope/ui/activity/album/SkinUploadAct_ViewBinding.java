/*
 * Connects SkinUploadAct's layout views to its fields, routes four of them to the activity's click
 * handler, and undoes all of it on unbind. The constructor looks up each view by ID in the given
 * source, checks its type and stores it in the target; the four clickable ones are also kept in
 * private fields. unbind may run only once after construction: it nulls the target's fields,
 * detaches the click listeners through the kept views and then drops the target.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class SkinUploadAct_ViewBinding<T extends SkinUploadAct> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners. The target's own fields are nulled first in unbind, so these
   * fields are what still reach the views when the listeners are detached.
   */
  private View view2131362574;

  private View view2131363731;

  private View view2131362157;

  private View view2131363282;

  public SkinUploadAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the ID is missing from the layout, so every view looked up here
    // must exist. The description string names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back_activity_skin_upload, "field 'ivBackActivitySkinUpload' and method 'onViewClicked'");
    target.ivBackActivitySkinUpload = finder.castView(view, R.id.iv_back_activity_skin_upload, "field 'ivBackActivitySkinUpload'", ImageView.class);
    view2131362574 = view;
    // Debouncing listeners drop rapid repeat clicks. Every clickable view passes itself to the
    // single onViewClicked, so the activity tells the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvTitleActivitySkinUpload = finder.findRequiredViewAsType(source, R.id.tv_title_activity_skin_upload, "field 'tvTitleActivitySkinUpload'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_upload_activity_skin_upload, "field 'tvUploadActivitySkinUpload' and method 'onViewClicked'");
    target.tvUploadActivitySkinUpload = finder.castView(view, R.id.tv_upload_activity_skin_upload, "field 'tvUploadActivitySkinUpload'", TextView.class);
    view2131363731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputActivitySkinUpload = finder.findRequiredViewAsType(source, R.id.et_input_activity_skin_upload, "field 'etInputActivitySkinUpload'", EditText.class);
    target.ivContentActivitySkinUpload = finder.findRequiredViewAsType(source, R.id.iv_content_activity_skin_upload, "field 'ivContentActivitySkinUpload'", ImageView.class);
    target.tvBodyPartActivitySkinUpload = finder.findRequiredViewAsType(source, R.id.tv_body_part_activity_skin_upload, "field 'tvBodyPartActivitySkinUpload'", TextView.class);
    target.ivNavigationBodyPartActivitySkinUpload = finder.findRequiredViewAsType(source, R.id.iv_navigation_body_part_activity_skin_upload, "field 'ivNavigationBodyPartActivitySkinUpload'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_body_part_activity_skin_upload, "field 'itemBodyPartActivitySkinUpload' and method 'onViewClicked'");
    target.itemBodyPartActivitySkinUpload = finder.castView(view, R.id.item_body_part_activity_skin_upload, "field 'itemBodyPartActivitySkinUpload'", LinearLayout.class);
    view2131362157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_body_part_tag_activity_skin_upload, "field 'tvBodyPartTagActivitySkinUpload' and method 'onViewClicked'");
    target.tvBodyPartTagActivitySkinUpload = finder.castView(view, R.id.tv_body_part_tag_activity_skin_upload, "field 'tvBodyPartTagActivitySkinUpload'", TextView.class);
    view2131363282 = view;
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
    // A second unbind, or one after the target was cleared, throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivitySkinUpload = null;
    target.tvTitleActivitySkinUpload = null;
    target.tvUploadActivitySkinUpload = null;
    target.etInputActivitySkinUpload = null;
    target.ivContentActivitySkinUpload = null;
    target.tvBodyPartActivitySkinUpload = null;
    target.ivNavigationBodyPartActivitySkinUpload = null;
    target.itemBodyPartActivitySkinUpload = null;
    target.tvBodyPartTagActivitySkinUpload = null;

    // Each anonymous listener captures the target, so if a view outlived the activity and kept its
    // listener, the activity would stay reachable.
    view2131362574.setOnClickListener(null);
    view2131362574 = null;
    view2131363731.setOnClickListener(null);
    view2131363731 = null;
    view2131362157.setOnClickListener(null);
    view2131362157 = null;
    view2131363282.setOnClickListener(null);
    view2131363282 = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}
