/*
 * Binds five views of AlbumSelectAct into the activity's fields with ButterKnife: the back icon,
 * key label, navigation icon, album selector and grid. Only the back icon and the selector get
 * click listeners, both forwarding to onViewClicked, and only those two views are kept so unbind
 * can remove their listeners. unbind nulls the five fields and the target; calling it again
 * throws.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class AlbumSelectAct_ViewBinding<T extends AlbumSelectAct> implements Unbinder {
  protected T target;

  private View backClickView;
  private View itemSelectClickView;

  public AlbumSelectAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, with the quoted field name in the
    // message, so the layout must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.iv_back_activity_album_select, "field 'ivBackActivityAlbumSelect' and method 'onViewClicked'");
    target.ivBackActivityAlbumSelect = finder.castView(view, R.id.iv_back_activity_album_select, "field 'ivBackActivityAlbumSelect'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a repeat click while the previous one is pending;
    // onViewClicked then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKeySelectActivityAlbumSelect = finder.findRequiredViewAsType(source, R.id.tv_key_select_activity_album_select, "field 'tvKeySelectActivityAlbumSelect'", TextView.class);
    target.ivNavigationActivityAlbumSelect = finder.findRequiredViewAsType(source, R.id.iv_navigation_activity_album_select, "field 'ivNavigationActivityAlbumSelect'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_select_album_activity_album_select, "field 'itemSelectAlbumActivityAlbumSelect' and method 'onViewClicked'");
    target.itemSelectAlbumActivityAlbumSelect = finder.castView(view, R.id.item_select_album_activity_album_select, "field 'itemSelectAlbumActivityAlbumSelect'", LinearLayout.class);
    itemSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivityAlbumSelect = finder.findRequiredViewAsType(source, R.id.rv_activity_album_select, "field 'rvActivityAlbumSelect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityAlbumSelect = null;
    target.tvKeySelectActivityAlbumSelect = null;
    target.ivNavigationActivityAlbumSelect = null;
    target.itemSelectAlbumActivityAlbumSelect = null;
    target.rvActivityAlbumSelect = null;

    // Removing the listeners releases the reference to the activity that each one captured.
    backClickView.setOnClickListener(null);
    backClickView = null;
    itemSelectClickView.setOnClickListener(null);
    itemSelectClickView = null;

    this.target = null;
  }
}
