/*
 * Connects EventSkinAct to its layout. The constructor finds each view by id in source, casts it
 * and stores it in the activity's fields, and routes the back and upload clicks to onViewClicked.
 * The two clickable views are kept here so that unbind can detach their listeners. Unbind then
 * clears every field and the target, after which a second unbind throws.
 */
package com.belrorel.tipscope.ui.activity.event;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.ObservableScrollView;

import me.codeboy.android.aligntextview.AlignTextView;

public class EventSkinAct_ViewBinding<T extends EventSkinAct> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvStartUploadView;

  public EventSkinAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, the required lookup throws an exception naming this
    // field and method instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back_activity_event_skin, "field 'ivBackActivityEventSkin' and method 'onViewClicked'");
    target.ivBackActivityEventSkin = finder.castView(view, R.id.iv_back_activity_event_skin, "field 'ivBackActivityEventSkin'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeated taps before they reach onViewClicked. The anonymous listener
    // holds the target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEventDetailActivityEventSkin = finder.findRequiredViewAsType(source, R.id.tv_event_detail_activity_event_skin, "field 'tvEventDetailActivityEventSkin'", AlignTextView.class);
    view = finder.findRequiredView(source, R.id.tv_start_upload_activity_event_skin, "field 'tvStartUploadActivityEventSkin' and method 'onViewClicked'");
    target.tvStartUploadActivityEventSkin = finder.castView(view, R.id.tv_start_upload_activity_event_skin, "field 'tvStartUploadActivityEventSkin'", TextView.class);
    tvStartUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemBottomActivityEventSkin = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_event_skin, "field 'itemBottomActivityEventSkin'", FrameLayout.class);
    target.svActivityEventSkin = finder.findRequiredViewAsType(source, R.id.sv_activity_event_skin, "field 'svActivityEventSkin'", ObservableScrollView.class);
    target.ivExampleActivityEventSkin = finder.findRequiredViewAsType(source, R.id.iv_example_activity_event_skin, "field 'ivExampleActivityEventSkin'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared binding has no target, so calling unbind twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityEventSkin = null;
    target.tvEventDetailActivityEventSkin = null;
    target.tvStartUploadActivityEventSkin = null;
    target.itemBottomActivityEventSkin = null;
    target.svActivityEventSkin = null;
    target.ivExampleActivityEventSkin = null;

    // Removing the listeners breaks the reference from the still-living views back to the activity
    // through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartUploadView.setOnClickListener(null);
    tvStartUploadView = null;

    this.target = null;
  }
}
