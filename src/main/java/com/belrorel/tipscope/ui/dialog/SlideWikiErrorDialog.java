/*
 * onCreate binds the views, sizes the window and lists the entry's similar slides in a vertical
 * RecyclerView. A click on a child view inside a row reports that row's id and dismisses. The
 * close view reaches onViewClicked through the binding and only dismisses.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.SlideListRvAdapter;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown when a slide photo was not recognised: lists the similar entries of the result. A row's
 * detail button reports that entry's id to onShowAnotherClick and closes the dialog.
 */
public class SlideWikiErrorDialog extends Dialog {
    RecyclerView rvSimilarDialogSlideWikiError;
    TextView tvCloseDialogSlideWikiError;

    private Context context;
    /**
     * May be null, in which case onCreate shows an empty list.
     */
    private NSlideWikiContentBean info;
    private OnClickListener listener;

    public SlideWikiErrorDialog(Context context, NSlideWikiContentBean info, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.info = info;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_slide_wiki_error);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // context must be an Activity. Width is four fifths of the display.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With a 1080-pixel display, 1080 * 4 / 5 gives a width of 864 pixels.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);

        // Copying into a new list turns a null entry or a null similar list into an empty one. The
        // click handler below reads from this same list.
        List<NSlideBean> similar = new ArrayList<>();
        if (info != null && info.getSimilar() != null) {
            similar.addAll(info.getSimilar());
        }
        rvSimilarDialogSlideWikiError.setLayoutManager(new LinearLayoutManager(context));
        SlideListRvAdapter adapter = new SlideListRvAdapter(R.layout.item_rv_slide_list, similar);
        adapter.bindToRecyclerView(rvSimilarDialogSlideWikiError);
        // This fires for a row's child views, not for a tap on the row itself. position indexes
        // similar, so position 0 reports the first entry's id before the dialog closes.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            listener.onShowAnotherClick(similar.get(position).getId());
            dismiss();
        });
    }

    public void onViewClicked(View view) {
        // The close view is the only view bound to this method, so every call just dismisses.
        dismiss();
    }

    public interface OnClickListener {
        void onShowAnotherClick(String wikiId);
    }
}
