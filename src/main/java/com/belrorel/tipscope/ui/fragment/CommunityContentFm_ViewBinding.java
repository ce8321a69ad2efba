/*
 * Connects the fragment's three view fields to the views with matching ids in source when
 * constructed, and clears them again in unbind. The target is kept so unbind can reach it, then
 * nulled, so unbind succeeds only once.
 */
package com.belrorel.tipscope.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityContentFm_ViewBinding<T extends CommunityContentFm> implements Unbinder {
  protected T target;

  public CommunityContentFm_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name appears in that error.
    target.rvFragmentCommunityContent = finder.findRequiredViewAsType(source, R.id.rv_fragment_community_content, "field 'rvFragmentCommunityContent'", RecyclerView.class);
    target.srlFragmentCommunityContent = finder.findRequiredViewAsType(source, R.id.srl_fragment_community_content, "field 'srlFragmentCommunityContent'", SmartRefreshLayout.class);
    target.xlvFragmentCommunityContent = finder.findRequiredViewAsType(source, R.id.xlv_fragment_community_content, "field 'xlvFragmentCommunityContent'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFragmentCommunityContent = null;
    target.srlFragmentCommunityContent = null;
    target.xlvFragmentCommunityContent = null;

    this.target = null;
  }
}
