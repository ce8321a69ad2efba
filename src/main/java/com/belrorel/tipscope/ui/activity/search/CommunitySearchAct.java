/*
 * The history-and-input screen of the community search, which hands each search to
 * CommunitySearchResultAct. initInject fills the presenter, intent manager and history string
 * list. initView then sets search type 1 on the presenter and shows that list through a wrapping
 * flexbox RecyclerView. Every onResume asks the presenter to reload history. The presenter's
 * success callbacks then change the list in place and notify the adapter, while its error
 * callbacks only show a message. Tapping an entry copies it into the input, a long press asks to
 * delete it, and the clear icon asks to delete all of it.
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

import butterknife.BindView;
import butterknife.OnClick;

public class CommunitySearchAct extends BaseMvpAct implements SearchContract.View, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.et_input_activity_community_search)
    EditText etInputActivityCommunitySearch;

    @Inject
    SearchContract.Presenter searchPresenter;
    @Inject
    ActivityIntentManager intentManager;
    /**
     * This list is handed to rvAdapter in initView. The callbacks below edit this same list in
     * place and then notify the adapter, instead of giving the adapter a new list.
     */
    @Inject
    List<String> searchHistoryList;

    private CommunitySearchHistoryRvAdapter rvAdapter;

    @Override
    protected void initInject() {
        // Builds the search component from the app-wide component plus this screen's modules, then
        // injects the @Inject fields. initView uses searchPresenter and searchHistoryList, so
        // injection must already have happened by then.
        DaggerSearchComponent
                .builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .searchModule(new SearchModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The type is set here, before onResume first calls loadAllSearchHistory. As a result,
        // every presenter history call made from this screen carries type 1.
        searchPresenter.setSearchType(1);
        rvAdapter = new CommunitySearchHistoryRvAdapter(R.layout.item_rv_search_history_community, searchHistoryList);
        rvHistoryActivityCommunitySearch.setAdapter(rvAdapter);
        // FlexboxLayoutManager wraps entries onto new lines by width instead of using one row per
        // entry.
        rvHistoryActivityCommunitySearch.setLayoutManager(new FlexboxLayoutManager(this));
        rvAdapter.setOnItemClickListener(this);
        rvAdapter.setOnItemLongClickListener(this);

        // The keyboard's Done action goes to onEditorAction, which follows the same path as
        // tapping the search text.
        etInputActivityCommunitySearch.setOnEditorActionListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, not only on creation. This picks up keywords saved
        // while the results screen was open.
        searchPresenter.loadAllSearchHistory();
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_community_search;
    }

    @Override
    public void addSearchHistorySuccess(String keyword) {

    }

    @Override
    public void addSearchHistoryError(String error) {

    }

    @Override
    public void loadAllSearchHistorySuccess(List<History> list) {
        // Clearing first makes the reload a full replace, so a null or empty result leaves an
        // empty list. Only each History's getContent string is kept.
        searchHistoryList.clear();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                searchHistoryList.add(list.get(i).getContent());
            }
        }

        rvAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllSearchHistoryError(String error) {
        showMessage(error);
    }

    @Override
    public void removeSearchHistorySuccess(String keyword) {
        // Only the first entry equal to keyword is removed. notifyItemRemoved(i) updates just that
        // row. If nothing matches, the list and adapter are left untouched.
        for (int i = 0; i < searchHistoryList.size(); i++) {
            if (searchHistoryList.get(i).equals(keyword)) {
                searchHistoryList.remove(i);
                rvAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void removeSearchHistoryError(String error) {
        showMessage(error);
    }

    @Override
    public void clearSearchHistorySuccess() {
        // The list is emptied only after the presenter reports success. On clearSearchHistoryError
        // the entries stay and only a message appears.
        searchHistoryList.clear();
        rvAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearSearchHistoryError(String error) {
        showMessage(error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This only fills the input. No search starts until the user taps search or presses Done.
        etInputActivityCommunitySearch.setText(searchHistoryList.get(position));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The row disappears only when removeSearchHistorySuccess comes back with this keyword.
        // Returning true consumes the long press.
        searchPresenter.removeSearchHistory(searchHistoryList.get(position));
        return true;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is handled. Any other action returns false, so the editor applies
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String input = v.getText().toString().trim();
            // Blank input is not saved to history. The results screen is still opened with the
            // trimmed text, so "  " is passed on as "".
            if (!TextUtils.isEmpty(input)) {
                searchPresenter.addSearchHistory(input);
            }
            intentManager.startCommunitySearchResultAct(input);
            return true;
        }
        return false;
    }


    @BindView(R.id.iv_back_activity_community_search)
    ImageView ivBackActivityCommunitySearch;
    @BindView(R.id.tv_search_activity_community_search)
    TextView tvSearchActivityCommunitySearch;
    @BindView(R.id.rv_history_activity_community_search)
    RecyclerView rvHistoryActivityCommunitySearch;
    @BindView(R.id.iv_clear_activity_community_search)
    ImageView ivClearActivityCommunitySearch;

    @OnClick({R.id.iv_back_activity_community_search, R.id.tv_search_activity_community_search, R.id.iv_clear_activity_community_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_community_search:
                onBackPressed();
                break;
            case R.id.tv_search_activity_community_search:
                // This follows the same rule as onEditorAction: the trimmed text is saved to
                // history only when it is non-empty, and the results screen opens either way.
                String input = etInputActivityCommunitySearch.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    searchPresenter.addSearchHistory(input);
                }
                intentManager.startCommunitySearchResultAct(input);
                break;
            case R.id.iv_clear_activity_community_search:
                // Entries are removed from the screen only in clearSearchHistorySuccess.
                searchPresenter.clearSearchHistory();
                break;
        }
    }
}
