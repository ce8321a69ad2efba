/*
 * The constructor stores the entry and the listener. onCreate binds the views, sizes the window,
 * fills the texts from the entry and builds a vertical list of its picture URLs, whose item clicks
 * go to onImageClick. The feedback and close views reach onViewClicked through the binding, and
 * both end by dismissing.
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
import com.belrorel.tipscope.adapter.recycler.SlideWikiImageRvAdapter;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;

import java.util.ArrayList;

/**
 * Card of one slide's wiki entry: name, alias, category, its pictures and the text. Tapping a
 * picture reports all pictures and its position; "report error" calls onFeedbackClick and closes
 * the card.
 */
public class SlideWikiDialog extends Dialog {
    TextView tvTitleDialogSlideWiki;
    TextView tvAliasDialogSlideWiki;
    TextView tvCategoryDialogSlideWiki;
    RecyclerView rvImageDialogSlideWiki;
    TextView tvContentDialogSlideWiki;
    TextView tvFeedbackDialogSlideWiki;
    TextView tvCloseDialogSlideWiki;

    private Context context;
    /**
     * Read in onCreate without a null check, so it must be non-null by the time the dialog is
     * shown.
     */
    private NSlideWikiContentBean info;
    private OnClickListener listener;

    public SlideWikiDialog(Context context, NSlideWikiContentBean info, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.info = info;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_slide_wiki);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // context must be an Activity. Width is nine tenths of the display.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision. A 1080-pixel display gives 1080 * 9
        // / 10 = 972.
        lp.width = display.getWidth() * 9 / 10;
        getWindow().setAttributes(lp);

        tvTitleDialogSlideWiki.setText(info.getTitle());
        tvAliasDialogSlideWiki.setText(info.getAlias());
        tvCategoryDialogSlideWiki.setText(info.getCategory());
        tvContentDialogSlideWiki.setText(info.getContent());

        // A fresh list turns a null image list from the entry into an empty one. This same list is
        // what onImageClick receives.
        ArrayList<String> images = new ArrayList<>();
        if (info.getImages() != null) {
            images.addAll(info.getImages());
        }
        rvImageDialogSlideWiki.setLayoutManager(new LinearLayoutManager(context));
        SlideWikiImageRvAdapter adapter = new SlideWikiImageRvAdapter(R.layout.item_rv_slide_wiki_image, images);
        adapter.bindToRecyclerView(rvImageDialogSlideWiki);
        // position indexes the adapter's data, which is the images list. So onImageClick(images,
        // 2) refers to the third URL.
        adapter.setOnItemClickListener((a, view, position) -> listener.onImageClick(images, position));
    }

    public void onViewClicked(View view) {
        // Only feedback has a case here, so a click on the close view falls through to dismiss
        // alone.
        switch (view.getId()) {
            case R.id.tv_feedback_dialog_slide_wiki:
                listener.onFeedbackClick();
                break;
        }
        dismiss();
    }

    public interface OnClickListener {
        void onFeedbackClick();

        void onImageClick(ArrayList<String> imageUrlList, int position);
    }
}
