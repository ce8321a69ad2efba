/*
 * Holds ButterKnife view bindings for a HomeSearchSectionFm. The constructor looks up its
 * RecyclerView, XLoadingView and SmartRefreshLayout by id, and unbind clears them.
 */
package com.belrorel.tipscope.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchSectionFm_ViewBinding<T extends HomeSearchSectionFm> implements Unbinder {
  protected T target;

  public HomeSearchSectionFm_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has the wrong type, and the
    // quoted field name is used in that error message.
    target.rvFragmentHomeSearchSection = finder.findRequiredViewAsType(source, R.id.rv_fragment_home_search_section, "field 'rvFragmentHomeSearchSection'", RecyclerView.class);
    target.xlvFragmentHomeSearchSection = finder.findRequiredViewAsType(source, R.id.xlv_fragment_home_search_section, "field 'xlvFragmentHomeSearchSection'", XLoadingView.class);
    target.srlFragmentHomeSearchSection = finder.findRequiredViewAsType(source, R.id.srl_fragment_home_search_section, "field 'srlFragmentHomeSearchSection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: the first call nulls target at its end, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFragmentHomeSearchSection = null;
    target.xlvFragmentHomeSearchSection = null;
    target.srlFragmentHomeSearchSection = null;

    this.target = null;
  }
}
