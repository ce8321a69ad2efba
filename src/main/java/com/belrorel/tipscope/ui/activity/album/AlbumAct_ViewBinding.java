/*
 * Connects an AlbumAct's views and click handling. The constructor looks up each required view by
 * id in source, casts it into the matching field of target, and gives five clickable views a
 * DebouncingOnClickListener that forwards to target.onViewClicked. It keeps its own references to
 * those five views so unbind can detach their listeners later. unbind nulls every view field on
 * target, removes the listeners and clears target, so it works once and a second call throws
 * IllegalStateException.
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

/**
 * Generic over T extends AlbumAct so the same bindings serve AlbumAct and its subclasses; every
 * field write and onViewClicked call goes through T.
 */
public class AlbumAct_ViewBinding<T extends AlbumAct> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    protected T target;

    /**
     * This and the four fields below are kept only for unbind. unbind must reach the same views to
     * remove their click listeners after target's fields have been set to null.
     */
    private View ivBackActivityAlbumView;

    private View tvCancelActivityAlbumView;

    private View itemSelectAlbumActivityAlbumView;

    private View itemDeleteActivityAlbumView;

    private View itemUploadActivityAlbumView;

    public AlbumAct_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every id used here must exist in the layout bound to AlbumAct. The description names
        // both the field and the handler so that error points at them.
        view = finder.findRequiredView(source, R.id.iv_back_activity_album, "field 'ivBackActivityAlbum' and method 'onViewClicked'");
        target.ivBackActivityAlbum = finder.castView(view, R.id.iv_back_activity_album, "field 'ivBackActivityAlbum'", ImageView.class);
        ivBackActivityAlbumView = view;
        // All five clickable views share target.onViewClicked, which has to tell them apart by the
        // clicked view's id. The debouncing wrapper ignores a click that arrives before the
        // previous one has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel_activity_album, "field 'tvCancelActivityAlbum' and method 'onViewClicked'");
        target.tvCancelActivityAlbum = finder.castView(view, R.id.tv_cancel_activity_album, "field 'tvCancelActivityAlbum'", TextView.class);
        tvCancelActivityAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a handler use findRequiredViewAsType, which finds and casts in one step.
        // No reference is stored because there is no listener to remove later.
        target.tvKeySelectActivityAlbum = finder.findRequiredViewAsType(source, R.id.tv_key_select_activity_album, "field 'tvKeySelectActivityAlbum'", TextView.class);
        target.ivNavigationActivityAlbum = finder.findRequiredViewAsType(source, R.id.iv_navigation_activity_album, "field 'ivNavigationActivityAlbum'", ImageView.class);
        view = finder.findRequiredView(source, R.id.item_select_album_activity_album, "field 'itemSelectAlbumActivityAlbum' and method 'onViewClicked'");
        target.itemSelectAlbumActivityAlbum = finder.castView(view, R.id.item_select_album_activity_album, "field 'itemSelectAlbumActivityAlbum'", LinearLayout.class);
        itemSelectAlbumActivityAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChooseCountActivityAlbum = finder.findRequiredViewAsType(source, R.id.tv_choose_count_activity_album, "field 'tvChooseCountActivityAlbum'", TextView.class);
        target.rvActivityAlbum = finder.findRequiredViewAsType(source, R.id.rv_activity_album, "field 'rvActivityAlbum'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.item_delete_activity_album, "field 'itemDeleteActivityAlbum' and method 'onViewClicked'");
        target.itemDeleteActivityAlbum = finder.castView(view, R.id.item_delete_activity_album, "field 'itemDeleteActivityAlbum'", LinearLayout.class);
        itemDeleteActivityAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_upload_activity_album, "field 'itemUploadActivityAlbum' and method 'onViewClicked'");
        target.itemUploadActivityAlbum = finder.castView(view, R.id.item_upload_activity_album, "field 'itemUploadActivityAlbum'", LinearLayout.class);
        itemUploadActivityAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemBottomSelectActivityAlbum = finder.findRequiredViewAsType(source, R.id.item_bottom_select_activity_album, "field 'itemBottomSelectActivityAlbum'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a repeat call throws here instead of touching
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBackActivityAlbum = null;
        target.tvCancelActivityAlbum = null;
        target.tvKeySelectActivityAlbum = null;
        target.ivNavigationActivityAlbum = null;
        target.itemSelectAlbumActivityAlbum = null;
        target.tvChooseCountActivityAlbum = null;
        target.rvActivityAlbum = null;
        target.itemDeleteActivityAlbum = null;
        target.itemUploadActivityAlbum = null;
        target.itemBottomSelectActivityAlbum = null;

        // Listeners are cleared through the stored views, not through target's fields, because
        // those fields were just set to null above.
        ivBackActivityAlbumView.setOnClickListener(null);
        ivBackActivityAlbumView = null;
        tvCancelActivityAlbumView.setOnClickListener(null);
        tvCancelActivityAlbumView = null;
        itemSelectAlbumActivityAlbumView.setOnClickListener(null);
        itemSelectAlbumActivityAlbumView = null;
        itemDeleteActivityAlbumView.setOnClickListener(null);
        itemDeleteActivityAlbumView = null;
        itemUploadActivityAlbumView.setOnClickListener(null);
        itemUploadActivityAlbumView = null;

        this.target = null;
    }
}
