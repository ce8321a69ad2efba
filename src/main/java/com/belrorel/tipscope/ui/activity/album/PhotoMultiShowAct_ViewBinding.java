/*
 * Connects PhotoMultiShowAct's view fields to the views with matching ids and sends clicks on four
 * of them to onViewClicked. The constructor looks each view up through the Finder in source, casts
 * it to the field's type and stores it on the target. The object that results is the Unbinder, and
 * unbind undoes every field assignment and listener, but may run only once.
 */
package com.belrorel.tipscope.ui.activity.album;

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

public class PhotoMultiShowAct_ViewBinding<T extends PhotoMultiShowAct> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners later.
   */
  private View view2131362564;

  private View view2131362811;

  private View view2131362217;

  private View view2131362228;

  public PhotoMultiShowAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.vpActivityPhotoMultiShow = finder.findRequiredViewAsType(source, R.id.vp_activity_photo_multi_show, "field 'vpActivityPhotoMultiShow'", NoScrollViewPager.class);
    // The back, upload, delete and edit views each get a DebouncingOnClickListener that passes the
    // clicked view to onViewClicked, which switches on its id; rapid repeat clicks collapse into
    // one.
    view = finder.findRequiredView(source, R.id.iv_back_activity_photo_multi_show, "field 'ivBackActivityPhotoMultiShow' and method 'onViewClicked'");
    target.ivBackActivityPhotoMultiShow = finder.castView(view, R.id.iv_back_activity_photo_multi_show, "field 'ivBackActivityPhotoMultiShow'", ImageView.class);
    view2131362564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPositionActivityPhotoMultiShow = finder.findRequiredViewAsType(source, R.id.tv_position_activity_photo_multi_show, "field 'tvPositionActivityPhotoMultiShow'", TextView.class);
    target.tvPhotoCountActivityPhotoMultiShow = finder.findRequiredViewAsType(source, R.id.tv_photo_count_activity_photo_multi_show, "field 'tvPhotoCountActivityPhotoMultiShow'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_upload_activity_photo_multi_show, "field 'ivUploadActivityPhotoMultiShow' and method 'onViewClicked'");
    target.ivUploadActivityPhotoMultiShow = finder.castView(view, R.id.iv_upload_activity_photo_multi_show, "field 'ivUploadActivityPhotoMultiShow'", ImageView.class);
    view2131362811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemHeaderActivityPhotoMultiShow = finder.findRequiredViewAsType(source, R.id.item_header_activity_photo_multi_show, "field 'itemHeaderActivityPhotoMultiShow'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.item_delete_activity_photo_multi_show, "field 'itemDeleteActivityPhotoMultiShow' and method 'onViewClicked'");
    target.itemDeleteActivityPhotoMultiShow = finder.castView(view, R.id.item_delete_activity_photo_multi_show, "field 'itemDeleteActivityPhotoMultiShow'", LinearLayout.class);
    view2131362217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_edit_activity_photo_multi_show, "field 'itemEditActivityPhotoMultiShow' and method 'onViewClicked'");
    target.itemEditActivityPhotoMultiShow = finder.castView(view, R.id.item_edit_activity_photo_multi_show, "field 'itemEditActivityPhotoMultiShow'", LinearLayout.class);
    view2131362228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemBottomActivityPhotoMultiShow = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_photo_multi_show, "field 'itemBottomActivityPhotoMultiShow'", LinearLayout.class);
    target.frameBottomActivityPhotoMultiShow = finder.findRequiredViewAsType(source, R.id.frame_bottom_activity_photo_multi_show, "field 'frameBottomActivityPhotoMultiShow'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoMultiShowAct target = this.target;
    // A second call throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views.
    target.vpActivityPhotoMultiShow = null;
    target.ivBackActivityPhotoMultiShow = null;
    target.tvPositionActivityPhotoMultiShow = null;
    target.tvPhotoCountActivityPhotoMultiShow = null;
    target.ivUploadActivityPhotoMultiShow = null;
    target.itemHeaderActivityPhotoMultiShow = null;
    target.itemDeleteActivityPhotoMultiShow = null;
    target.itemEditActivityPhotoMultiShow = null;
    target.itemBottomActivityPhotoMultiShow = null;
    target.frameBottomActivityPhotoMultiShow = null;

    // Each listener holds the target, so listeners are removed before the stored views are
    // dropped.
    view2131362564.setOnClickListener(null);
    view2131362564 = null;
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
    view2131362217.setOnClickListener(null);
    view2131362217 = null;
    view2131362228.setOnClickListener(null);
    view2131362228 = null;

    this.target = null;
  }
}
