/*
 * Implements search-history storage on top of DbManager, keeping separate home and community lists
 * chosen by searchType. Every operation runs synchronously on the caller's thread. It calls
 * onLoadDataPre, picks the DbManager call for the type, calls onLoadDataDone, then reports success
 * or a fixed error message. Because Done comes before the result, a presenter that hides its
 * loading indicator in onLoadDataDone has already done so when the result arrives.
 */
package com.belrorel.tipscope.mvp.fun.search;

import com.belrorel.tipscope.db.DaoResult;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.History;
import com.belrorel.tipscope.mvp.OnLoadDataListener;

import java.util.List;

public class SearchModel implements SearchContract.Model {

    /**
     * One DbManager, created with the model, serves all four operations.
     */
    private DbManager dbManager;

    public SearchModel() {
        dbManager = new DbManager();
    }

    @Override
    public void loadAllSearchHistory(int searchType, OnLoadDataListener<List<History>> onLoadDataListener) {
        onLoadDataListener.onLoadDataPre();
        List<History> historyList = null;
        // A type other than home or community matches no case, so historyList stays null and the
        // call ends in the error branch. For example, searchType 2 gives onLoadDataError with the
        // load-failure message.
        switch (searchType) {
            case SearchContract.TYPE_SEARCH_HOME:
                historyList = dbManager.loadAllHomeSearchHistory();
                break;
            case SearchContract.TYPE_SEARCH_COMMUNITY:
                historyList = dbManager.loadAllCommunitySearchHistory();
                break;
        }
        // Done is sent before the outcome here and in every other method of this class.
        onLoadDataListener.onLoadDataDone();
        // Only a null list counts as failure; an empty list is still passed to onLoadDataSuccess.
        if (null != historyList) {
            onLoadDataListener.onLoadDataSuccess(historyList);
        } else {
            onLoadDataListener.onLoadDataError("加载失败");
        }
    }

    @Override
    public void addSearchHistory(String searchContent, int searchType, OnLoadDataListener<DaoResult> onLoadDataListener) {
        onLoadDataListener.onLoadDataPre();
        DaoResult daoResult = null;
        switch (searchType) {
            case SearchContract.TYPE_SEARCH_HOME:
                daoResult = dbManager.saveHomeSearchHistory(searchContent);
                break;
            case SearchContract.TYPE_SEARCH_COMMUNITY:
                daoResult = dbManager.saveCommunitySearchHistory(searchContent);
                break;
        }
        onLoadDataListener.onLoadDataDone();
        // Two failures share one message: a null result from an unknown type, or a DaoResult whose
        // isSuccess is false.
        if (null != daoResult) {
            if (daoResult.isSuccess()) {
                onLoadDataListener.onLoadDataSuccess(daoResult);
            } else {
                onLoadDataListener.onLoadDataError("添加失败");
            }
        } else {
            onLoadDataListener.onLoadDataError("添加失败");
        }
    }

    @Override
    public void removeSearchHistory(String searchContent, int searchType, OnLoadDataListener<DaoResult> onLoadDataListener) {
        onLoadDataListener.onLoadDataPre();
        DaoResult daoResult = null;
        // Same dispatch as adding: an unknown type leaves daoResult null and reaches the
        // delete-failure message.
        switch (searchType) {
            case SearchContract.TYPE_SEARCH_HOME:
                daoResult = dbManager.deleteHomeSearchHistory(searchContent);
                break;
            case SearchContract.TYPE_SEARCH_COMMUNITY:
                daoResult = dbManager.deleteCommunitySearchHistory(searchContent);
                break;
        }
        onLoadDataListener.onLoadDataDone();
        // Success needs both a non-null DaoResult and isSuccess true.
        if (null != daoResult) {
            if (daoResult.isSuccess()) {
                onLoadDataListener.onLoadDataSuccess(daoResult);
            } else {
                onLoadDataListener.onLoadDataError("删除失败");
            }
        } else {
            onLoadDataListener.onLoadDataError("删除失败");
        }
    }

    @Override
    public void clearSearchHistory(int searchType, OnLoadDataListener<DaoResult> onLoadDataListener) {
        onLoadDataListener.onLoadDataPre();
        DaoResult daoResult = null;
        // Clearing passes no content; only the type picks which DbManager clear call runs.
        switch (searchType) {
            case SearchContract.TYPE_SEARCH_HOME:
                daoResult = dbManager.clearHomeSearchHistory();
                break;
            case SearchContract.TYPE_SEARCH_COMMUNITY:
                daoResult = dbManager.clearCommunitySearchHistory();
                break;
        }
        onLoadDataListener.onLoadDataDone();
        // An unknown type or a failed DaoResult both end in the clear-failure message.
        if (null != daoResult) {
            if (daoResult.isSuccess()) {
                onLoadDataListener.onLoadDataSuccess(daoResult);
            } else {
                onLoadDataListener.onLoadDataError("清空失败");
            }
        } else {
            onLoadDataListener.onLoadDataError("清空失败");
        }
    }

}
