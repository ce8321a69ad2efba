/*
 * Binds the PhotoMultiPreviewAct layout to the activity's eight view fields and sends clicks on
 * the back and upload buttons to its onViewClicked. The constructor finds each required view in
 * the source and casts it to the field's type. The two clickable views are also kept privately so
 * that unbind can detach their listeners. unbind clears every field, removes both listeners and
 * nulls the target, so a second call throws.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.NoScrollViewPager;

public class PhotoMultiPreviewAct_ViewBinding<T extends PhotoMultiPreviewAct> implements Unbinder {
  /**
   * The bound activity, non-null until unbind; its null state marks the binding as used up.
   */
  protected T target;

  /**
   * Keeps the back button view so unbind can remove its listener.
   */
  private View view2131362563;

  /**
   * Keeps the upload button view so unbind can remove its listener.
   */
  private View view2131362810;

  public PhotoMultiPreviewAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The pager must be a NoScrollViewPager in the layout, otherwise the typed lookup fails with
    // the field name in its message.
    target.vpActivityPhotoMultiPreview = finder.findRequiredViewAsType(source, R.id.vp_activity_photo_multi_preview, "field 'vpActivityPhotoMultiPreview'", NoScrollViewPager.class);
    view = finder.findRequiredView(source, R.id.iv_back_activity_photo_multi_preview, "field 'ivBackActivityPhotoMultiPreview' and method 'onViewClicked'");
    target.ivBackActivityPhotoMultiPreview = finder.castView(view, R.id.iv_back_activity_photo_multi_preview, "field 'ivBackActivityPhotoMultiPreview'", ImageView.class);
    view2131362563 = view;
    // Clicks are debounced before they reach onViewClicked, so a quick double tap on back calls
    // onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPositionActivityPhotoMultiPreview = finder.findRequiredViewAsType(source, R.id.tv_position_activity_photo_multi_preview, "field 'tvPositionActivityPhotoMultiPreview'", TextView.class);
    target.tvPhotoCountActivityPhotoMultiPreview = finder.findRequiredViewAsType(source, R.id.tv_photo_count_activity_photo_multi_preview, "field 'tvPhotoCountActivityPhotoMultiPreview'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_upload_activity_photo_multi_preview, "field 'ivUploadActivityPhotoMultiPreview' and method 'onViewClicked'");
    target.ivUploadActivityPhotoMultiPreview = finder.castView(view, R.id.iv_upload_activity_photo_multi_preview, "field 'ivUploadActivityPhotoMultiPreview'", ImageView.class);
    view2131362810 = view;
    // The upload button goes through the same debounced handler, which keeps a double tap from
    // calling upload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeaderActivityPhotoMultiPreview = finder.findRequiredViewAsType(source, R.id.item_header_activity_photo_multi_preview, "field 'itemHeaderActivityPhotoMultiPreview'", FrameLayout.class);
    // The thumbnail strip is bound only as a field; its layout manager and adapter are set in
    // initRecyclerView.
    target.rvBottomActivityPhotoPreview = finder.findRequiredViewAsType(source, R.id.rv_bottom_activity_photo_preview, "field 'rvBottomActivityPhotoPreview'", RecyclerView.class);
    target.itemBottomActivityPhotoMultiPreview = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_photo_multi_preview, "field 'itemBottomActivityPhotoMultiPreview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpActivityPhotoMultiPreview = null;
    target.ivBackActivityPhotoMultiPreview = null;
    target.tvPositionActivityPhotoMultiPreview = null;
    target.tvPhotoCountActivityPhotoMultiPreview = null;
    target.ivUploadActivityPhotoMultiPreview = null;
    target.itemHeaderActivityPhotoMultiPreview = null;
    target.rvBottomActivityPhotoPreview = null;
    target.itemBottomActivityPhotoMultiPreview = null;

    // Listeners are cleared through the kept views because the target fields were nulled just
    // above.
    view2131362563.setOnClickListener(null);
    view2131362563 = null;
    view2131362810.setOnClickListener(null);
    view2131362810 = null;

    this.target = null;
  }
}
