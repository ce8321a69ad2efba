/*
 * Links PhotoPreviewFragment to its layout. The constructor looks up the photo and video views in
 * the source, assigns them to the fragment's fields, and sends taps on the photo view to
 * onViewClicked; unbind reverses all of it. The photo view is kept in a field so its listener can
 * be cleared later.
 */
package com.belrorel.tipscope.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.StandardVideoView;
import com.belrorel.tipscope.ui.view.photoView.PhotoView;

public class PhotoPreviewFragment_ViewBinding<T extends PhotoPreviewFragment> implements Unbinder {
  protected T target;

  private View view2131362727;

  public PhotoPreviewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_photo_fragment_photo_preview, "field 'ivPhotoFragmentPhotoPreview' and method 'onViewClicked'");
    target.ivPhotoFragmentPhotoPreview = finder.castView(view, R.id.iv_photo_fragment_photo_preview, "field 'ivPhotoFragmentPhotoPreview'", PhotoView.class);
    view2131362727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.videoActivityVideoPlayer = finder.findRequiredViewAsType(source, R.id.video_activity_video_player, "field 'videoActivityVideoPlayer'", StandardVideoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhotoFragmentPhotoPreview = null;
    target.videoActivityVideoPlayer = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    view2131362727.setOnClickListener(null);
    view2131362727 = null;

    this.target = null;
  }
}
