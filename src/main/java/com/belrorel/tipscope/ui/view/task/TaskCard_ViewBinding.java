/*
 * Looks up TaskCard's child views by id, stores them in the card's package-visible fields, and
 * connects the folding container's clicks to onViewClicked through a debouncing listener. unbind
 * undoes all of this and can run only once.
 */
package com.belrorel.tipscope.ui.view.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class TaskCard_ViewBinding<T extends TaskCard> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View itemFoldingCardTaskView;

  public TaskCard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvTitleCardTask = finder.findRequiredViewAsType(source, R.id.tv_title_card_task, "field 'tvTitleCardTask'", TextView.class);
    target.rvTaskCardTask = finder.findRequiredViewAsType(source, R.id.rv_task_card_task, "field 'rvTaskCardTask'", RecyclerView.class);
    target.ivFoldingCardTask = finder.findRequiredViewAsType(source, R.id.iv_folding_card_task, "field 'ivFoldingCardTask'", ImageView.class);
    // One view serves both as a field and as a click source, so it is found once and then cast.
    View view = finder.findRequiredView(source, R.id.item_folding_card_task, "field 'itemFoldingCardTask' and method 'onViewClicked'");
    target.itemFoldingCardTask = finder.castView(view, R.id.item_folding_card_task, "field 'itemFoldingCardTask'", FrameLayout.class);
    itemFoldingCardTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleCardTask = null;
    target.rvTaskCardTask = null;
    target.ivFoldingCardTask = null;
    target.itemFoldingCardTask = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    itemFoldingCardTaskView.setOnClickListener(null);
    itemFoldingCardTaskView = null;

    this.target = null;
  }
}
