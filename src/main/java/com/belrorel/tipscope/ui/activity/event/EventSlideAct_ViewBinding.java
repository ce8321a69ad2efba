/*
 * Connects EventSlideAct to its layout. The constructor looks up the five views by id in source,
 * casts them and stores them in the activity, and sends clicks on the back and start-recognition
 * views to onViewClicked. Only those two views are remembered here, because unbind must detach
 * their listeners before clearing every field and finally the target.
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

public class EventSlideAct_ViewBinding<T extends EventSlideAct> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvStartRecognitionView;

  public EventSlideAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes the required lookup throw with a message naming the field and method, so
    // a layout change that drops a view fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_back_activity_event_slide, "field 'ivBackActivityEventSlide' and method 'onViewClicked'");
    target.ivBackActivityEventSlide = finder.castView(view, R.id.iv_back_activity_event_slide, "field 'ivBackActivityEventSlide'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEventDetailActivityEventSlide = finder.findRequiredViewAsType(source, R.id.tv_event_detail_activity_event_slide, "field 'tvEventDetailActivityEventSlide'", AlignTextView.class);
    target.svActivityEventSlide = finder.findRequiredViewAsType(source, R.id.sv_activity_event_slide, "field 'svActivityEventSlide'", ObservableScrollView.class);
    view = finder.findRequiredView(source, R.id.tv_start_recognition_activity_event_slide, "field 'tvStartRecognitionActivityEventSlide' and method 'onViewClicked'");
    target.tvStartRecognitionActivityEventSlide = finder.castView(view, R.id.tv_start_recognition_activity_event_slide, "field 'tvStartRecognitionActivityEventSlide'", TextView.class);
    tvStartRecognitionView = view;
    // The listener captures target, and debouncing filters out rapid repeated taps before the
    // click reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemBottomActivityEventSlide = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_event_slide, "field 'itemBottomActivityEventSlide'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityEventSlide = null;
    target.tvEventDetailActivityEventSlide = null;
    target.svActivityEventSlide = null;
    target.tvStartRecognitionActivityEventSlide = null;
    target.itemBottomActivityEventSlide = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartRecognitionView.setOnClickListener(null);
    tvStartRecognitionView = null;

    this.target = null;
  }
}
