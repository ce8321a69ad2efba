/*
 * Looks up the views of PhotoShowAct's layout by id, writes them into the activity's fields, and
 * gives five of them click listeners that all forward to onViewClicked. The constructor does all
 * the binding in one pass. unbind reverses it by nulling the activity's fields and detaching the
 * listeners, and it may run only once. The extra View references are kept so unbind can still
 * reach the clickable views after the activity's fields are cleared.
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
import com.belrorel.tipscope.ui.view.photoView.PhotoView;

public class PhotoShowAct_ViewBinding<T extends PhotoShowAct> implements Unbinder {
  protected T target;

  /**
   * Kept only for the five clickable views; the header, bottom bar and title get no listener, so
   * they need no reference here.
   */
  private View ivPhotoViewRef;
  private View ivBackViewRef;
  private View ivUploadViewRef;
  private View itemDeleteViewRef;
  private View itemEditViewRef;

  public PhotoShowAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View __iv_photo_activity_photo_show;
    // findRequiredView fails when the id is absent from the source. The description string names
    // the field and method so that failure says what was being bound.
    __iv_photo_activity_photo_show = finder.findRequiredView(source, R.id.iv_photo_activity_photo_show, "field 'ivPhotoActivityPhotoShow' and method 'onViewClicked'");
    // castView checks that the view really is a PhotoView before assigning it to the typed field.
    target.ivPhotoActivityPhotoShow = finder.castView(__iv_photo_activity_photo_show, R.id.iv_photo_activity_photo_show, "field 'ivPhotoActivityPhotoShow'", PhotoView.class);
    ivPhotoViewRef = __iv_photo_activity_photo_show;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // on the photo toggles full screen once, not twice.
    __iv_photo_activity_photo_show.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View __iv_back_activity_photo_show;
    __iv_back_activity_photo_show = finder.findRequiredView(source, R.id.iv_back_activity_photo_show, "field 'ivBackActivityPhotoShow' and method 'onViewClicked'");
    target.ivBackActivityPhotoShow = finder.castView(__iv_back_activity_photo_show, R.id.iv_back_activity_photo_show, "field 'ivBackActivityPhotoShow'", ImageView.class);
    ivBackViewRef = __iv_back_activity_photo_show;
    __iv_back_activity_photo_show.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View __iv_upload_activity_photo_show;
    __iv_upload_activity_photo_show = finder.findRequiredView(source, R.id.iv_upload_activity_photo_show, "field 'ivUploadActivityPhotoShow' and method 'onViewClicked'");
    target.ivUploadActivityPhotoShow = finder.castView(__iv_upload_activity_photo_show, R.id.iv_upload_activity_photo_show, "field 'ivUploadActivityPhotoShow'", ImageView.class);
    ivUploadViewRef = __iv_upload_activity_photo_show;
    __iv_upload_activity_photo_show.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header is only resolved and cast; it gets no click listener.
    target.itemHeaderActivityPhotoShow = finder.findRequiredViewAsType(source, R.id.item_header_activity_photo_show, "field 'itemHeaderActivityPhotoShow'", FrameLayout.class);
    View __item_delete_activity_photo_show;
    __item_delete_activity_photo_show = finder.findRequiredView(source, R.id.item_delete_activity_photo_show, "field 'itemDeleteActivityPhotoShow' and method 'onViewClicked'");
    target.itemDeleteActivityPhotoShow = finder.castView(__item_delete_activity_photo_show, R.id.item_delete_activity_photo_show, "field 'itemDeleteActivityPhotoShow'", LinearLayout.class);
    itemDeleteViewRef = __item_delete_activity_photo_show;
    __item_delete_activity_photo_show.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View __item_edit_activity_photo_show;
    __item_edit_activity_photo_show = finder.findRequiredView(source, R.id.item_edit_activity_photo_show, "field 'itemEditActivityPhotoShow' and method 'onViewClicked'");
    target.itemEditActivityPhotoShow = finder.castView(__item_edit_activity_photo_show, R.id.item_edit_activity_photo_show, "field 'itemEditActivityPhotoShow'", LinearLayout.class);
    itemEditViewRef = __item_edit_activity_photo_show;
    __item_edit_activity_photo_show.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar and title are resolved by type alone, like the header, with no listener.
    target.itemBottomActivityPhotoShow = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_photo_show, "field 'itemBottomActivityPhotoShow'", LinearLayout.class);
    target.tvTitleActivityPhotoShow = finder.findRequiredViewAsType(source, R.id.tv_title_activity_photo_show, "field 'tvTitleActivityPhotoShow'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of dereferencing
    // the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity code that touches these fields sees null.
    target.ivPhotoActivityPhotoShow = null;
    target.ivBackActivityPhotoShow = null;
    target.ivUploadActivityPhotoShow = null;
    target.itemHeaderActivityPhotoShow = null;
    target.itemDeleteActivityPhotoShow = null;
    target.itemEditActivityPhotoShow = null;
    target.itemBottomActivityPhotoShow = null;
    target.tvTitleActivityPhotoShow = null;

    // Removing the listeners matters because each anonymous listener holds the target activity,
    // and the views would otherwise keep it reachable.
    ivPhotoViewRef.setOnClickListener(null);
    ivPhotoViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    ivUploadViewRef.setOnClickListener(null);
    ivUploadViewRef = null;
    itemDeleteViewRef.setOnClickListener(null);
    itemDeleteViewRef = null;
    itemEditViewRef.setOnClickListener(null);
    itemEditViewRef = null;

    this.target = null;
  }
}
