package com.belrorel.tipscope.mvp.act.communitySearchResultAct;

import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;

/**
 * Community search results: the screen keeps its new keywords in the community search history.
 * Its tab headers are styled as the community page's.
 */
public interface CommunitySearchResultActContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

        void addSearchHistory(String keyword);

    }

    interface Model extends BaseModel {

    }

    class ItemGroup extends CommunityFmContract.ItemGroup {

        public ItemGroup(int position, TextView pageTitle, ImageView underline) {
            super(position, pageTitle, underline);
        }
    }

    class ItemGroupList extends CommunityFmContract.ItemGroupList {

    }

}
