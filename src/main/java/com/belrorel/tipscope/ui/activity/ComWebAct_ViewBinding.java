/*
 * Butter Knife binding that finds ComWebAct's back image, title, WebView and loading view by id in
 * the given source. It assigns them to the activity's fields and attaches a debounced click
 * listener that sends back-image clicks to onViewClicked. unbind clears those fields and the
 * listener.
 */
package com.belrorel.tipscope.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;

public class ComWebAct_ViewBinding<T extends ComWebAct> implements Unbinder {
  protected T target;

  /**
   * The back image is kept here so that unbind can remove its click listener.
   */
  private View view2131362529;

  public ComWebAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in this text, if the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.iv_back_activity_com_web, "field 'ivBackActivityComWeb' and method 'onViewClicked'");
    target.ivBackActivityComWeb = finder.castView(view, R.id.iv_back_activity_com_web, "field 'ivBackActivityComWeb'", ImageView.class);
    view2131362529 = view;
    // Debouncing ignores any further click until the main loop has run again, so a double tap does
    // not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleActivityComWeb = finder.findRequiredViewAsType(source, R.id.tv_title_activity_com_web, "field 'tvTitleActivityComWeb'", TextView.class);
    target.wvActivityComWeb = finder.findRequiredViewAsType(source, R.id.wv_activity_com_web, "field 'wvActivityComWeb'", WebView.class);
    target.xlvActivityComWeb = finder.findRequiredViewAsType(source, R.id.xlv_activity_com_web, "field 'xlvActivityComWeb'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityComWeb = null;
    target.tvTitleActivityComWeb = null;
    target.wvActivityComWeb = null;
    target.xlvActivityComWeb = null;

    view2131362529.setOnClickListener(null);
    view2131362529 = null;

    this.target = null;
  }
}
