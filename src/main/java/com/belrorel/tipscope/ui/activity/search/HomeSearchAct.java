/*
 * Runs a home search screen that shows past keywords in a wrapping flexbox list and opens a result
 * screen for a typed keyword. Dagger injects the presenter, an intent manager and the list of
 * keywords behind the adapter, and initView connects that list to the adapter and the listeners.
 * Loading, adding, removing and clearing history go through the presenter, which answers through
 * the Success and Error callbacks. The success callbacks edit searchHistoryList in place and then
 * notify the adapter. A search can start from the search icon, the search text or the keyboard's
 * done action, and each path records the keyword before opening results.
 */
package com.belrorel.tipscope.ui.activity.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.CommunitySearchHistoryRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerSearchComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.SearchModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.models.History;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页搜索
 */
public class HomeSearchAct extends BaseMvpAct implements SearchContract.View, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * The six view fields are package-private so HomeSearchAct_ViewBinding, which is in the same
     * package, can assign them and clear them.
     */
    ImageView ivBackActivityHomeSearch;

    ImageView ivSearchActivityHomeSearch;

    EditText etInputActivityHomeSearch;

    TextView tvSearchActivityHomeSearch;

    ImageView ivClearActivityHomeSearch;

    RecyclerView rvHistoryActivityHomeSearch;

    @Inject
    SearchContract.Presenter searchPresenter;

    @Inject
    ActivityIntentManager intentManager;

    /**
     * Holds the keyword strings shown by rvAdapter, and every change to it below is followed by a
     * notify call on the adapter.
     */
    @Inject
    List<String> searchHistoryList;

    private CommunitySearchHistoryRvAdapter rvAdapter;

    @Override
    protected void initInject() {
        // Builds the search component from the app-wide component plus modules created with this
        // activity, then injects the @Inject fields. initView depends on searchPresenter and
        // searchHistoryList already being set.
        DaggerSearchComponent.builder().appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this)).baseUiModule(new BaseUiModule(this))
                .searchModule(new SearchModule())
                .build().inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        searchPresenter.setSearchType(0);
        rvAdapter = new CommunitySearchHistoryRvAdapter(R.layout.item_rv_search_history_community, searchHistoryList);
        rvHistoryActivityHomeSearch.setAdapter(rvAdapter);
        // FlexboxLayoutManager lays the history items out in rows that wrap, instead of in a
        // single column.
        rvHistoryActivityHomeSearch.setLayoutManager(new FlexboxLayoutManager(this));
        rvAdapter.setOnItemClickListener(this);
        rvAdapter.setOnItemLongClickListener(this);
        etInputActivityHomeSearch.setOnEditorActionListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so a keyword added before opening a result screen
        // appears when the user comes back.
        searchPresenter.loadAllSearchHistory();
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    public void addSearchHistorySuccess(String resultData) {

    }

    @Override
    public void addSearchHistoryError(String msg) {

    }

    @Override
    public void loadAllSearchHistorySuccess(List<History> results) {
        // The list is cleared first, so a null or empty result leaves the history empty. Otherwise
        // each History's content is copied in order; for example, three results give three strings
        // at positions 0 to 2.
        searchHistoryList.clear();
        if (results != null && results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                searchHistoryList.add(results.get(i).getContent());
            }
        }
        rvAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllSearchHistoryError(String msg) {
        showMessage(msg);
    }

    @Override
    public void removeSearchHistorySuccess(String resultData) {
        // Removes only the first entry equal to resultData and then stops, so the index passed to
        // notifyItemRemoved is the one just removed. If nothing matches, the list and the adapter
        // stay as they are.
        for (int i = 0; i < searchHistoryList.size(); i++) {
            if (searchHistoryList.get(i).equals(resultData)) {
                searchHistoryList.remove(i);
                rvAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void removeSearchHistoryError(String msg) {
        showMessage(msg);
    }

    @Override
    public void clearSearchHistorySuccess() {
        searchHistoryList.clear();
        rvAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearSearchHistoryError(String msg) {
        showMessage(msg);
    }

    public void onViewClicked(View view) {
        // One handler serves every clickable view bound in HomeSearchAct_ViewBinding, and the
        // view's id decides the action.
        switch (view.getId()) {
            case R.id.iv_back_activity_home_search:
                onBackPressed();
                break;
            case R.id.iv_search_activity_home_search:
            case R.id.tv_search_activity_home_search:
                // The input is trimmed, so text of only spaces counts as empty and shows the error
                // message instead of starting a search.
                String keyword = etInputActivityHomeSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.addSearchHistory(keyword);
                    intentManager.startHomeSearchResultAct(keyword);
                } else {
                    showMessage(IApp.getResString(R.string.error_search_keyword));
                }
                break;
            case R.id.iv_clear_activity_home_search:
                searchPresenter.clearSearchHistory();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a history item only copies it into the input; starting the search still needs
        // the search button or the done action.
        etInputActivityHomeSearch.setText(searchHistoryList.get(position));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry leaves the list only when the presenter reports success through
        // removeSearchHistorySuccess. Returning true consumes the long press, so no normal click
        // follows it.
        searchPresenter.removeSearchHistory(searchHistoryList.get(position));
        return true;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        // Only the done action is handled. Returning true for it, even when the keyword is empty,
        // marks the event as consumed, while any other action returns false and keeps its default
        // behavior.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String keyword = v.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                searchPresenter.addSearchHistory(keyword);
                intentManager.startHomeSearchResultAct(keyword);
            } else {
                showMessage(IApp.getResString(R.string.error_search_keyword));
            }
            flag = true;
        }
        return flag;
    }
}
