/*
 * Declares the search-history feature: two search type codes, View callbacks for each history
 * operation, a Model that reads and writes history per type through OnLoadDataListener, and a
 * Presenter that remembers one type and forwards calls. A type set with setSearchType applies to
 * every later presenter call.
 */
package com.belrorel.tipscope.mvp.fun.search;

import com.belrorel.tipscope.db.DaoResult;
import com.belrorel.tipscope.models.History;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

import java.util.List;

public interface SearchContract {

    /**
     * These codes choose which history list a call touches. SearchModel handles only these two;
     * any other int ends in its error callback.
     */
    int TYPE_SEARCH_HOME = 0;
    int TYPE_SEARCH_COMMUNITY = 1;

    /**
     * The add and remove success callbacks carry back the searched text, not a database result.
     */
    interface View extends BaseView {

        void loadAllSearchHistorySuccess(List<History> result);

        void loadAllSearchHistoryError(String message);

        void addSearchHistorySuccess(String searchContent);

        void addSearchHistoryError(String message);

        void removeSearchHistorySuccess(String searchContent);

        void removeSearchHistoryError(String message);

        void clearSearchHistorySuccess();

        void clearSearchHistoryError(String message);

    }

    /**
     * In SearchModel each method calls onLoadDataPre, does its work, calls onLoadDataDone, then
     * exactly one of success or error, all synchronously.
     */
    interface Model extends BaseModel {

        /***
         * 加载所有的搜索历史
         * @param searchType 搜索类型
         *                   0 首页搜索历史
         *                   1 社区搜索历史
         * @param onLoadDataListener 回调接口
         */
        void loadAllSearchHistory(int searchType, OnLoadDataListener<List<History>> onLoadDataListener);

        /***
         * 添加搜索历史
         * @param searchContent 搜索内容
         * @param searchType 搜索类型
         *                   0 首页搜索历史
         *                   1 社区搜索历史
         * @param onLoadDataListener 回调接口
         */
        void addSearchHistory(String searchContent, int searchType, OnLoadDataListener<DaoResult> onLoadDataListener);

        /***
         * 删除搜索历史
         * @param searchContent 搜索内容
         * @param searchType 搜索类型
         *                   0 首页搜索历史
         *                   1 社区搜索历史
         * @param onLoadDataListener 回调接口
         */
        void removeSearchHistory(String searchContent, int searchType, OnLoadDataListener<DaoResult> onLoadDataListener);

        /***
         * 清空搜索历史
         * @param searchType 搜索类型
         *                   0 首页搜索历史
         *                   1 社区搜索历史
         * @param onLoadDataListener 回调接口
         */
        void clearSearchHistory(int searchType, OnLoadDataListener<DaoResult> onLoadDataListener);

    }

    /**
     * Holds one search type and passes it to every Model call.
     */
    interface Presenter extends BasePresenter {

        /**
         * Chooses the list for later calls; until it is called, searchType is 0 and calls go to
         * the home history.
         */
        void setSearchType(int searchType);

        void loadAllSearchHistory();

        void addSearchHistory(String searchContent);

        void removeSearchHistory(String searchContent);

        void clearSearchHistory();

    }

}
