/*
 * Wires the views of a CommunityFm into that fragment's fields. Fifteen views are looked up in
 * source, and six of them also get a click listener that forwards to CommunityFm.onViewClicked:
 * the layout switch and upload icons, the search box and the three page tabs. Each of those six is
 * kept in a field of this binding so unbind can detach its listener later. A missing id or a wrong
 * view type stops binding with an exception quoting the field. unbind reverses everything once;
 * calling it again throws.
 */
package com.belrorel.tipscope.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.NoScrollViewPager;

public class CommunityFm_ViewBinding<T extends CommunityFm> implements Unbinder {
  protected T target;

  /**
   * Each of the six View fields holds one clickable view from the constructor until unbind, which
   * nulls it.
   */
  private View view2131231702;

  private View view2131231703;

  private View view2131231700;

  private View view2131231704;

  private View view2131231707;

  private View view2131231710;

  public CommunityFm_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every clickable view takes the same three steps: find it untyped, cast it into the
    // fragment's field, then save it here before attaching a listener.
    view = finder.findRequiredView(source, R.id.iv_layout_switch_fragment_community, "field 'ivLayoutSwitchFragmentCommunity' and method 'onViewClicked'");
    target.ivLayoutSwitchFragmentCommunity = finder.castView(view, R.id.iv_layout_switch_fragment_community, "field 'ivLayoutSwitchFragmentCommunity'", ImageView.class);
    view2131231702 = view;
    // All six listeners call the same onViewClicked, so CommunityFm receives the clicked view and
    // must tell which one it is.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_community_upload_fragment_community, "field 'ivCommunityUploadFragmentCommunity' and method 'onViewClicked'");
    target.ivCommunityUploadFragmentCommunity = finder.castView(view, R.id.iv_community_upload_fragment_community, "field 'ivCommunityUploadFragmentCommunity'", ImageView.class);
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header and the default search text have no click binding, so a typed lookup is enough
    // and nothing is kept for unbind.
    target.itemHeaderFragmentCommunity = finder.findRequiredViewAsType(source, R.id.item_header_fragment_community, "field 'itemHeaderFragmentCommunity'", LinearLayout.class);
    target.tvSearchDefaultFragmentCommunity = finder.findRequiredViewAsType(source, R.id.tv_search_default_fragment_community, "field 'tvSearchDefaultFragmentCommunity'", TextView.class);
    // The click is bound to the search container rather than to the default text found just above.
    view = finder.findRequiredView(source, R.id.item_search_fragment_community, "field 'itemSearchFragmentCommunity' and method 'onViewClicked'");
    target.itemSearchFragmentCommunity = finder.castView(view, R.id.item_search_fragment_community, "field 'itemSearchFragmentCommunity'", FrameLayout.class);
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each page tab is bound as three views: a label and an underline image without listeners,
    // then a LinearLayout item that takes the click.
    target.tvPageAllFragmentCommunity = finder.findRequiredViewAsType(source, R.id.tv_page_all_fragment_community, "field 'tvPageAllFragmentCommunity'", TextView.class);
    target.ivUnderlinePageAllFragmentCommunity = finder.findRequiredViewAsType(source, R.id.iv_underline_page_all_fragment_community, "field 'ivUnderlinePageAllFragmentCommunity'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_page_all_fragment_community, "field 'itemPageAllFragmentCommunity' and method 'onViewClicked'");
    target.itemPageAllFragmentCommunity = finder.castView(view, R.id.item_page_all_fragment_community, "field 'itemPageAllFragmentCommunity'", LinearLayout.class);
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Selection tab, bound in the same label, underline, item order as the all tab.
    target.tvPageSelectionFragmentCommunity = finder.findRequiredViewAsType(source, R.id.tv_page_selection_fragment_community, "field 'tvPageSelectionFragmentCommunity'", TextView.class);
    target.ivUnderlinePageSelectionFragmentCommunity = finder.findRequiredViewAsType(source, R.id.iv_underline_page_selection_fragment_community, "field 'ivUnderlinePageSelectionFragmentCommunity'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_page_selection_fragment_community, "field 'itemPageSelectionFragmentCommunity' and method 'onViewClicked'");
    target.itemPageSelectionFragmentCommunity = finder.castView(view, R.id.item_page_selection_fragment_community, "field 'itemPageSelectionFragmentCommunity'", LinearLayout.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follow tab, the last of the three, bound the same way.
    target.tvPageFollowFragmentCommunity = finder.findRequiredViewAsType(source, R.id.tv_page_follow_fragment_community, "field 'tvPageFollowFragmentCommunity'", TextView.class);
    target.ivUnderlinePageFollowFragmentCommunity = finder.findRequiredViewAsType(source, R.id.iv_underline_page_follow_fragment_community, "field 'ivUnderlinePageFollowFragmentCommunity'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_page_follow_fragment_community, "field 'itemPageFollowFragmentCommunity' and method 'onViewClicked'");
    target.itemPageFollowFragmentCommunity = finder.castView(view, R.id.item_page_follow_fragment_community, "field 'itemPageFollowFragmentCommunity'", LinearLayout.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound last and only by type. It gets no listener, so unbind just nulls it.
    target.vpFragmentCommunity = finder.findRequiredViewAsType(source, R.id.vp_fragment_community, "field 'vpFragmentCommunity'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of a completed unbind, so a repeat call fails here
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fifteen fragment fields are cleared, with or without a listener, so none of the bound
    // fields still holds a view afterwards.
    target.ivLayoutSwitchFragmentCommunity = null;
    target.ivCommunityUploadFragmentCommunity = null;
    target.itemHeaderFragmentCommunity = null;
    target.tvSearchDefaultFragmentCommunity = null;
    target.itemSearchFragmentCommunity = null;
    target.tvPageAllFragmentCommunity = null;
    target.ivUnderlinePageAllFragmentCommunity = null;
    target.itemPageAllFragmentCommunity = null;
    target.tvPageSelectionFragmentCommunity = null;
    target.ivUnderlinePageSelectionFragmentCommunity = null;
    target.itemPageSelectionFragmentCommunity = null;
    target.tvPageFollowFragmentCommunity = null;
    target.ivUnderlinePageFollowFragmentCommunity = null;
    target.itemPageFollowFragmentCommunity = null;
    target.vpFragmentCommunity = null;

    // Listeners are then removed from the six saved views. Each anonymous listener holds target,
    // so leaving one attached would keep the fragment reachable from its view.
    view2131231702.setOnClickListener(null);
    view2131231702 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;

    // Clearing target last makes it the marker that the check above tests.
    this.target = null;
  }
}
