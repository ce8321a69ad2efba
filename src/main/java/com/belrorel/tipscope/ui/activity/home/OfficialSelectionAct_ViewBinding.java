/*
 * Finds OfficialSelectionAct's four views by id, assigns them to its fields and sends back-icon
 * clicks to onViewClicked. unbind clears the fields and the listener, and only one unbind is
 * allowed for each binding.
 */
package com.belrorel.tipscope.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfficialSelectionAct_ViewBinding<T extends OfficialSelectionAct> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so its click listener can be removed in unbind even after the activity's
   * field is set to null.
   */
  private View view2131362561;

  public OfficialSelectionAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is not found in the source, so each of these views is required in the
    // layout.
    view = finder.findRequiredView(source, R.id.iv_back_activity_official_selection, "field 'ivBackActivityOfficialSelection' and method 'onViewClicked'");
    target.ivBackActivityOfficialSelection = finder.castView(view, R.id.iv_back_activity_official_selection, "field 'ivBackActivityOfficialSelection'", ImageView.class);
    view2131362561 = view;
    // The debouncing listener ignores a tap that follows right after another, so rapid taps do not
    // call onBackPressed repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvActivityOfficialSelection = finder.findRequiredViewAsType(source, R.id.rv_activity_official_selection, "field 'rvActivityOfficialSelection'", RecyclerView.class);
    target.srlActivityOfficialSelection = finder.findRequiredViewAsType(source, R.id.srl_activity_official_selection, "field 'srlActivityOfficialSelection'", SmartRefreshLayout.class);
    target.xlvActivityOfficialSelection = finder.findRequiredViewAsType(source, R.id.xlv_activity_official_selection, "field 'xlvActivityOfficialSelection'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so calling it a second time reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityOfficialSelection = null;
    target.rvActivityOfficialSelection = null;
    target.srlActivityOfficialSelection = null;
    target.xlvActivityOfficialSelection = null;

    view2131362561.setOnClickListener(null);
    view2131362561 = null;

    this.target = null;
  }
}
