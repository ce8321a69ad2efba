/*
 * Binds SlideRecognizeAct's seven view fields by resource ID and sends clicks on the back view and
 * the start-recognition view to onViewClicked. It keeps the target and those two clicked views so
 * that unbind can null every field and remove both listeners.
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
import com.belrorel.tipscope.ui.view.NoScrollViewPager;

public class SlideRecognizeAct_ViewBinding<T extends SlideRecognizeAct> implements Unbinder {
  /**
   * A null target means the bindings have already been cleared.
   */
  protected T target;

  private View view2131362575;

  private View view2131363659;

  /**
   * Each required lookup throws if its ID is missing from the source or has the wrong type, so a
   * layout without one of these views fails at bind time rather than at first use.
   */
  public SlideRecognizeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.vpActivitySlideWiki = finder.findRequiredViewAsType(source, R.id.vp_activity_slide_wiki, "field 'vpActivitySlideWiki'", NoScrollViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_slide_wiki, "field 'ivBackActivitySlideWiki' and method 'onViewClicked'");
    target.ivBackActivitySlideWiki = finder.castView(view, R.id.iv_back_activity_slide_wiki, "field 'ivBackActivitySlideWiki'", ImageView.class);
    view2131362575 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPositionActivitySlideWiki = finder.findRequiredViewAsType(source, R.id.tv_position_activity_slide_wiki, "field 'tvPositionActivitySlideWiki'", TextView.class);
    target.tvPhotoCountActivitySlideWiki = finder.findRequiredViewAsType(source, R.id.tv_photo_count_activity_slide_wiki, "field 'tvPhotoCountActivitySlideWiki'", TextView.class);
    target.itemHeaderActivitySlideWiki = finder.findRequiredViewAsType(source, R.id.item_header_activity_slide_wiki, "field 'itemHeaderActivitySlideWiki'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.tv_start_recognition_activity_slide_wiki, "field 'tvStartRecognitionActivitySlideWiki' and method 'onViewClicked'");
    target.tvStartRecognitionActivitySlideWiki = finder.castView(view, R.id.tv_start_recognition_activity_slide_wiki, "field 'tvStartRecognitionActivitySlideWiki'", TextView.class);
    view2131363659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemBottomActivitySlideWiki = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_slide_wiki, "field 'itemBottomActivitySlideWiki'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpActivitySlideWiki = null;
    target.ivBackActivitySlideWiki = null;
    target.tvPositionActivitySlideWiki = null;
    target.tvPhotoCountActivitySlideWiki = null;
    target.itemHeaderActivitySlideWiki = null;
    target.tvStartRecognitionActivitySlideWiki = null;
    target.itemBottomActivitySlideWiki = null;

    // Clearing the listeners stops these views from keeping a reference back to the activity once
    // it has been unbound.
    view2131362575.setOnClickListener(null);
    view2131362575 = null;
    view2131363659.setOnClickListener(null);
    view2131363659 = null;

    this.target = null;
  }
}
