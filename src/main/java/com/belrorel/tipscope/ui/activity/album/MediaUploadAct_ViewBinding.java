/*
 * Binds the MediaUploadAct layout to the activity's view fields through ButterKnife's Finder and
 * sends clicks on five of those views to the activity's onViewClicked. The constructor looks up
 * each required view in the source, casts it to the declared widget type and stores it on the
 * target. Views that also take clicks are kept in the private view fields so that unbind can
 * remove their listeners later. unbind may run only once after construction: it nulls every target
 * field, clears the five listeners and then drops the target, so a second call fails on the null
 * check.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class MediaUploadAct_ViewBinding<T extends MediaUploadAct> implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and unbind uses its
   * null state to detect a repeated call.
   */
  protected T target;

  /**
   * Keeps the back button view so unbind can remove its click listener after the target's own
   * field has been cleared.
   */
  private View view2131362554;

  /**
   * Keeps the upload text view for listener removal in unbind.
   */
  private View view2131363730;

  /**
   * Keeps the remove-media image view for listener removal in unbind.
   */
  private View view2131362735;

  /**
   * Keeps the add-media image view for listener removal in unbind.
   */
  private View view2131362466;

  /**
   * Keeps the local tag input container for listener removal in unbind.
   */
  private View view2131362290;

  public MediaUploadAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source, and the description string names
    // both the field and the method, so that failure points at whatever needed the view.
    view = finder.findRequiredView(source, R.id.iv_back_activity_media_upload, "field 'ivBackActivityMediaUpload' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and reports the field name if the layout
    // holds another type.
    target.ivBackActivityMediaUpload = finder.castView(view, R.id.iv_back_activity_media_upload, "field 'ivBackActivityMediaUpload'", ImageView.class);
    view2131362554 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before it calls
    // doClick, so a double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here goes to the same onViewClicked, and the handler receives the
        // clicked view itself.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType only fill a field; they get no listener and no
    // private reference.
    target.tvTitleActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.tv_title_activity_media_upload, "field 'tvTitleActivityMediaUpload'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_upload_activity_media_upload, "field 'tvUploadActivityMediaUpload' and method 'onViewClicked'");
    target.tvUploadActivityMediaUpload = finder.castView(view, R.id.tv_upload_activity_media_upload, "field 'tvUploadActivityMediaUpload'", TextView.class);
    view2131363730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.et_input_activity_media_upload, "field 'etInputActivityMediaUpload'", EditText.class);
    target.ivContentActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.iv_content_activity_media_upload, "field 'ivContentActivityMediaUpload'", ImageView.class);
    target.ivVideoPlayActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.iv_video_play_activity_media_upload, "field 'ivVideoPlayActivityMediaUpload'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_remove_media_activity_media_upload, "field 'ivRemoveMediaActivityMediaUpload' and method 'onViewClicked'");
    target.ivRemoveMediaActivityMediaUpload = finder.castView(view, R.id.iv_remove_media_activity_media_upload, "field 'ivRemoveMediaActivityMediaUpload'", ImageView.class);
    view2131362735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The media container is bound as a FrameLayout, and a layout that declares it as another type
    // fails the cast here.
    target.itemMediaActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.item_media_activity_media_upload, "field 'itemMediaActivityMediaUpload'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.iv_add_media_activity_media_upload, "field 'ivAddMediaActivityMediaUpload' and method 'onViewClicked'");
    target.ivAddMediaActivityMediaUpload = finder.castView(view, R.id.iv_add_media_activity_media_upload, "field 'ivAddMediaActivityMediaUpload'", ImageView.class);
    view2131362466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoadingTagActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.iv_loading_tag_activity_media_upload, "field 'ivLoadingTagActivityMediaUpload'", ImageView.class);
    target.tvLocalTagActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.tv_local_tag_activity_media_upload, "field 'tvLocalTagActivityMediaUpload'", TextView.class);
    // A LinearLayout container is clickable as well and shares the same handler as the image and
    // text buttons.
    view = finder.findRequiredView(source, R.id.item_input_local_tag_activity_media_upload, "field 'itemInputLocalTagActivityMediaUpload' and method 'onViewClicked'");
    target.itemInputLocalTagActivityMediaUpload = finder.castView(view, R.id.item_input_local_tag_activity_media_upload, "field 'itemInputLocalTagActivityMediaUpload'", LinearLayout.class);
    view2131362290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemLocalTagActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.item_local_tag_activity_media_upload, "field 'itemLocalTagActivityMediaUpload'", LinearLayout.class);
    // Both tag lists are bound only as RecyclerViews, so their layout managers and adapters have
    // to be set by the activity.
    target.rvTagDefaultActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.rv_tag_default_activity_media_upload, "field 'rvTagDefaultActivityMediaUpload'", RecyclerView.class);
    target.rvTagCustomActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.rv_tag_custom_activity_media_upload, "field 'rvTagCustomActivityMediaUpload'", RecyclerView.class);
    target.itemNetTagActivityMediaUpload = finder.findRequiredViewAsType(source, R.id.item_net_tag_activity_media_upload, "field 'itemNetTagActivityMediaUpload'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the target is null once the first call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field stops the activity from holding views of a layout that is being
    // released.
    target.ivBackActivityMediaUpload = null;
    target.tvTitleActivityMediaUpload = null;
    target.tvUploadActivityMediaUpload = null;
    target.etInputActivityMediaUpload = null;
    target.ivContentActivityMediaUpload = null;
    target.ivVideoPlayActivityMediaUpload = null;
    target.ivRemoveMediaActivityMediaUpload = null;
    target.itemMediaActivityMediaUpload = null;
    target.ivAddMediaActivityMediaUpload = null;
    target.ivLoadingTagActivityMediaUpload = null;
    target.tvLocalTagActivityMediaUpload = null;
    target.itemInputLocalTagActivityMediaUpload = null;
    target.itemLocalTagActivityMediaUpload = null;
    target.rvTagDefaultActivityMediaUpload = null;
    target.rvTagCustomActivityMediaUpload = null;
    target.itemNetTagActivityMediaUpload = null;

    // Listeners are removed through the stored views rather than the target fields, which were
    // just set to null.
    view2131362554.setOnClickListener(null);
    view2131362554 = null;
    view2131363730.setOnClickListener(null);
    view2131363730 = null;
    view2131362735.setOnClickListener(null);
    view2131362735 = null;
    view2131362466.setOnClickListener(null);
    view2131362466 = null;
    view2131362290.setOnClickListener(null);
    view2131362290 = null;

    // Nulling target last marks this binding as used up for the check at the top.
    this.target = null;
  }
}
