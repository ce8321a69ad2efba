package com.belrorel.tipscope.mvp.act.communitySearchResultAct;

import com.belrorel.tipscope.db.DaoResult;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;

/**
 * Keeps each new keyword in the community search history; the screen is not told the outcome.
 */
public class CommunitySearchResultActPresenter implements CommunitySearchResultActContract.Presenter {

    private CommunitySearchResultActContract.View actView;
    private CommunitySearchResultActContract.Model actModel;
    private SearchContract.Model searchModel;

    public CommunitySearchResultActPresenter(CommunitySearchResultActContract.View actView,
                                             CommunitySearchResultActContract.Model actModel,
                                             SearchContract.Model searchModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.searchModel = searchModel;
    }

    @Override
    public void addSearchHistory(String keyword) {
        searchModel.addSearchHistory(keyword, SearchContract.TYPE_SEARCH_COMMUNITY, new OnLoadDataListener<DaoResult>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(DaoResult data) {

            }

            @Override
            public void onLoadDataError(String msg) {

            }
        });
    }
}
