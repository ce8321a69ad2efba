package com.belrorel.tipscope.mvp.act.homeSearchResultAct;

import com.belrorel.tipscope.db.DaoResult;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;

/**
 * Keeps each new keyword in the home search history; the screen is not told the outcome.
 */
public class HomeSearchResultActPresenter implements HomeSearchResultActContract.Presenter {

    private HomeSearchResultActContract.View actView;
    private HomeSearchResultActContract.Model actModel;
    private SearchContract.Model searchModel;

    public HomeSearchResultActPresenter(HomeSearchResultActContract.View actView,
                                        HomeSearchResultActContract.Model actModel,
                                        SearchContract.Model searchModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.searchModel = searchModel;
    }

    @Override
    public void addSearchHistory(String keyword) {
        searchModel.addSearchHistory(keyword, SearchContract.TYPE_SEARCH_HOME, new OnLoadDataListener<DaoResult>() {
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
