/*
 * Binds the views of an album multi-select screen into fields of its target with ButterKnife, and
 * sends clicks on five of them to the target's onViewClicked. The constructor finds each view by
 * id in the source and assigns it to the target. For each clickable view it also keeps the view in
 * a private field, so unbind can later remove its listener. unbind clears every target field,
 * removes the five listeners and drops the target, so it works once per binding; a second call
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

public class AlbumMultiSelectAct_ViewBinding<T extends AlbumMultiSelectAct> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * These are the views that received click listeners, kept only so unbind can reset their
   * listeners to null; the four views bound without listeners need no such field.
   */
  private View backClickView;
  private View itemSelectClickView;
  private View uploadClickView;
  private View previewClickView;
  private View artworkMasterClickView;

  public AlbumMultiSelectAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted description
    // names the field and method in that error. castView then checks the class, so a layout that
    // uses another widget type fails here rather than at a later use.
    view = finder.findRequiredView(source, R.id.iv_back_activity_album_select_multi, "field 'ivBackActivityAlbumSelectMulti' and method 'onViewClicked'");
    target.ivBackActivityAlbumSelectMulti = finder.castView(view, R.id.iv_back_activity_album_select_multi, "field 'ivBackActivityAlbumSelectMulti'", ImageView.class);
    backClickView = view;
    // Every listener forwards to the single onViewClicked, which must tell the views apart by id.
    // The debouncing base class drops a repeat click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found and cast in one step; these views get no listener, so no reference is kept for unbind.
    target.tvKeySelectActivityAlbumSelectMulti = finder.findRequiredViewAsType(source, R.id.tv_key_select_activity_album_select_multi, "field 'tvKeySelectActivityAlbumSelectMulti'", TextView.class);
    target.ivNavigationActivityAlbumSelectMulti = finder.findRequiredViewAsType(source, R.id.iv_navigation_activity_album_select_multi, "field 'ivNavigationActivityAlbumSelectMulti'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_select_album_activity_album_select_multi, "field 'itemSelectAlbumActivityAlbumSelectMulti' and method 'onViewClicked'");
    target.itemSelectAlbumActivityAlbumSelectMulti = finder.castView(view, R.id.item_select_album_activity_album_select_multi, "field 'itemSelectAlbumActivityAlbumSelectMulti'", LinearLayout.class);
    itemSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_upload_activity_album_select_multi, "field 'ivUploadActivityAlbumSelectMulti' and method 'onViewClicked'");
    target.ivUploadActivityAlbumSelectMulti = finder.castView(view, R.id.iv_upload_activity_album_select_multi, "field 'ivUploadActivityAlbumSelectMulti'", ImageView.class);
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivityAlbumSelectMulti = finder.findRequiredViewAsType(source, R.id.rv_activity_album_select_multi, "field 'rvActivityAlbumSelectMulti'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_preview_activity_album_select_multi, "field 'tvPreviewActivityAlbumSelectMulti' and method 'onViewClicked'");
    target.tvPreviewActivityAlbumSelectMulti = finder.castView(view, R.id.tv_preview_activity_album_select_multi, "field 'tvPreviewActivityAlbumSelectMulti'", TextView.class);
    previewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectArtworkMasterActivityAlbumSelectMulti = finder.findRequiredViewAsType(source, R.id.iv_select_artwork_master_activity_album_select_multi, "field 'ivSelectArtworkMasterActivityAlbumSelectMulti'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_artwork_master_activity_album_select_multi, "field 'itemArtworkMasterActivityAlbumSelectMulti' and method 'onViewClicked'");
    target.itemArtworkMasterActivityAlbumSelectMulti = finder.castView(view, R.id.item_artwork_master_activity_album_select_multi, "field 'itemArtworkMasterActivityAlbumSelectMulti'", LinearLayout.class);
    artworkMasterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached when a prior unbind has already set target to null, so unbinding twice fails loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityAlbumSelectMulti = null;
    target.tvKeySelectActivityAlbumSelectMulti = null;
    target.ivNavigationActivityAlbumSelectMulti = null;
    target.itemSelectAlbumActivityAlbumSelectMulti = null;
    target.ivUploadActivityAlbumSelectMulti = null;
    target.rvActivityAlbumSelectMulti = null;
    target.tvPreviewActivityAlbumSelectMulti = null;
    target.ivSelectArtworkMasterActivityAlbumSelectMulti = null;
    target.itemArtworkMasterActivityAlbumSelectMulti = null;

    // Listeners are reset before the references are dropped, because each anonymous listener
    // captures the target and would otherwise keep it reachable from the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    itemSelectClickView.setOnClickListener(null);
    itemSelectClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
    previewClickView.setOnClickListener(null);
    previewClickView = null;
    artworkMasterClickView.setOnClickListener(null);
    artworkMasterClickView = null;

    // Cleared last, because the null check at the top of unbind relies on it.
    this.target = null;
  }
}
