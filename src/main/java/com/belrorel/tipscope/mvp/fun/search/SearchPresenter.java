/*
 * Connects the search screen to SearchContract.Model, tagging each call with the stored searchType
 * and mapping listener callbacks onto the View. Load and clear show a loading indicator in
 * onLoadDataPre and dismiss it in onLoadDataDone; add and remove use none. With SearchModel the
 * listener fires synchronously, so each View callback happens before the presenter method returns.
 */
package com.belrorel.tipscope.mvp.fun.search;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.db.DaoResult;
import com.belrorel.tipscope.models.History;
import com.belrorel.tipscope.mvp.OnLoadDataListener;

import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {

    private SearchContract.View searchView;
    private SearchContract.Model searchModel;

    /**
     * Starts at 0, which equals TYPE_SEARCH_HOME, until setSearchType changes it.
     */
    private int searchType;

    public SearchPresenter(SearchContract.View view, SearchContract.Model model) {
        this.searchView = view;
        this.searchModel = model;
    }

    @Override
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public void loadAllSearchHistory() {
        searchModel.loadAllSearchHistory(searchType, new OnLoadDataListener<List<History>>() {
            @Override
            public void onLoadDataPre() {
                searchView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataError(String message) {
                searchView.loadAllSearchHistoryError(message);
            }

            @Override
            public void onLoadDataSuccess(List<History> historyList) {
                searchView.loadAllSearchHistorySuccess(historyList);
            }

            @Override
            public void onLoadDataDone() {
                // With SearchModel this runs before the success or error callback, so the
                // indicator is already gone when the list or message reaches the view.
                searchView.dismissLoading();
            }
        });
    }

    @Override
    public void addSearchHistory(String searchContent) {
        // Pre and Done are left empty, so adding shows no loading indicator.
        searchModel.addSearchHistory(searchContent, searchType, new OnLoadDataListener<DaoResult>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataError(String message) {
                searchView.addSearchHistoryError(message);
            }

            @Override
            public void onLoadDataSuccess(DaoResult daoResult) {
                // Passes back the caller's searchContent; daoResult is not used.
                searchView.addSearchHistorySuccess(searchContent);
            }

            @Override
            public void onLoadDataDone() {

            }
        });
    }

    @Override
    public void removeSearchHistory(String searchContent) {
        // Like add, removal runs without a loading indicator.
        searchModel.removeSearchHistory(searchContent, searchType, new OnLoadDataListener<DaoResult>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataError(String message) {
                searchView.removeSearchHistoryError(message);
            }

            @Override
            public void onLoadDataSuccess(DaoResult daoResult) {
                // Passes back the caller's searchContent; daoResult is not used.
                searchView.removeSearchHistorySuccess(searchContent);
            }

            @Override
            public void onLoadDataDone() {

            }
        });
    }

    @Override
    public void clearSearchHistory() {
        // Clearing shows the deleting text, which is dismissed in onLoadDataDone before the
        // outcome callback.
        searchModel.clearSearchHistory(searchType, new OnLoadDataListener<DaoResult>() {
            @Override
            public void onLoadDataPre() {
                searchView.showLoading(IApp.getResString(R.string.text_deleting));
            }

            @Override
            public void onLoadDataError(String message) {
                searchView.clearSearchHistoryError(message);
            }

            @Override
            public void onLoadDataSuccess(DaoResult daoResult) {
                searchView.clearSearchHistorySuccess();
            }

            @Override
            public void onLoadDataDone() {
                searchView.dismissLoading();
            }
        });
    }

}
