package com.belrorel.tipscope.mvp.act.homeSearchResultAct;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

/**
 * Home search results: the screen keeps its new keywords in the home search history.
 */
public interface HomeSearchResultActContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

        void addSearchHistory(String keyword);

    }

    interface Model extends BaseModel {

    }

    /**
     * One tab header: its title and underline.
     */
    class PageUiGroup {

        private TextView text;
        private ImageView underline;

        public PageUiGroup(TextView text, ImageView underline) {
            this.text = text;
            this.underline = underline;
        }

        /**
         * Selected: bold title, underline shown. Unselected: regular title, underline INVISIBLE so
         * the row keeps its size.
         */
        public void setSelected(boolean selected) {
            if (selected) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
                underline.setVisibility(android.view.View.VISIBLE);
            } else {
                text.setTypeface(Typeface.DEFAULT);
                underline.setVisibility(android.view.View.INVISIBLE);
            }
        }
    }

}
