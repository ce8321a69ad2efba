/*
 * The result screen of the community search. It reads a keyword from its start bundle, shows it in
 * the input, and pages through three ViewPager pages built by CommunitySearchResultVpAdapter for
 * that keyword. itemGroupList ties the three tab headers to page indices 0, 1 and 2, so the
 * highlighted tab follows both swipes and taps. A new search made here does not restart the
 * screen. It replaces the stored keyword, saves it to history through the presenter, and
 * broadcasts it on the EventBus. An empty starting keyword instead shows an error dialog whose
 * callback finishes the screen.
 */
package com.belrorel.tipscope.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.pager.CommunitySearchResultVpAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActCommunitySearchResultComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActCommunitySearchResultModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpFmAct;
import com.umeng.socialize.UMShareAPI;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class CommunitySearchResultAct extends BaseMvpFmAct implements CommunitySearchResultActContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.iv_back_activity_community_search_result)
    ImageView ivBackActivityCommunitySearchResult;
    @BindView(R.id.et_input_activity_community_search_result)
    EditText etInputActivityCommunitySearchResult;
    @BindView(R.id.tv_search_activity_community_search_result)
    TextView tvSearchActivityCommunitySearchResult;
    @BindView(R.id.tv_page_all_activity_community_search_result)
    TextView tvPageAllActivityCommunitySearchResult;
    @BindView(R.id.iv_underline_page_all_activity_community_search_result)
    ImageView ivUnderlinePageAllActivityCommunitySearchResult;
    @BindView(R.id.item_page_all_activity_community_search_result)
    FrameLayout itemPageAllActivityCommunitySearchResult;
    @BindView(R.id.tv_page_selection_activity_community_search_result)
    TextView tvPageSelectionActivityCommunitySearchResult;
    @BindView(R.id.iv_underline_page_selection_activity_community_search_result)
    ImageView ivUnderlinePageSelectionActivityCommunitySearchResult;
    @BindView(R.id.item_page_selection_activity_community_search_result)
    FrameLayout itemPageSelectionActivityCommunitySearchResult;
    @BindView(R.id.tv_page_follow_activity_community_search_result)
    TextView tvPageFollowActivityCommunitySearchResult;
    @BindView(R.id.iv_underline_page_follow_activity_community_search_result)
    ImageView ivUnderlinePageFollowActivityCommunitySearchResult;
    @BindView(R.id.item_page_follow_activity_community_search_result)
    FrameLayout itemPageFollowActivityCommunitySearchResult;
    @BindView(R.id.vp_activity_community_search_result)
    ViewPager vpActivityCommunitySearchResult;

    @Inject
    CommunitySearchResultActContract.Presenter actPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    CommunitySearchResultActContract.ItemGroupList itemGroupList;

    private CommunitySearchResultVpAdapter vpAdapter;
    /**
     * This is the current search term. It starts from the bundle and is replaced whenever a
     * different non-empty trimmed keyword is searched here. Comparing against it turns repeat
     * searches into no-ops.
     */
    private String keyword;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the UMeng share API so that screens it launched can report
        // back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initInject() {
        DaggerActCommunitySearchResultComponent
                .builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actCommunitySearchResultModule(new ActCommunitySearchResultModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // A missing key and an empty value both end up as "", and either case takes the
        // doWhenEmptyBundle path.
        this.keyword = bundle.getString("keyword", "");
        if (TextUtils.isEmpty(keyword)) {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        // finish is passed as the dialog's callback instead of being called here. The screen
        // therefore stays open while the error is shown.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), this::finish);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Each group's index equals its ViewPager position: 0 is all, 1 is selection and 2 is
        // follow. Both onPageSelected and changePageItemSelect depend on this mapping.
        itemGroupList.add(new CommunitySearchResultActContract.ItemGroup(0, tvPageAllActivityCommunitySearchResult, ivUnderlinePageAllActivityCommunitySearchResult));
        itemGroupList.add(new CommunitySearchResultActContract.ItemGroup(1, tvPageSelectionActivityCommunitySearchResult, ivUnderlinePageSelectionActivityCommunitySearchResult));
        itemGroupList.add(new CommunitySearchResultActContract.ItemGroup(2, tvPageFollowActivityCommunitySearchResult, ivUnderlinePageFollowActivityCommunitySearchResult));
        // Tab 0 is highlighted at the start, matching the pager's first page.
        itemGroupList.select(0);
        // The adapter gets the keyword as it was at start. Later keyword changes are sent as
        // EventBus events, not through this adapter.
        vpAdapter = new CommunitySearchResultVpAdapter(getSupportFragmentManager(), keyword);
        vpActivityCommunitySearchResult.setOffscreenPageLimit(0);
        vpActivityCommunitySearchResult.setAdapter(vpAdapter);
        vpActivityCommunitySearchResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the tab highlight correct when the user swipes instead of tapping a
                // tab.
                itemGroupList.select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The input is prefilled with the current keyword, so searching without editing matches
        // this.keyword and does nothing.
        etInputActivityCommunitySearchResult.setText(keyword);
        etInputActivityCommunitySearchResult.setOnEditorActionListener(this);
    }

    private void changePageItemSelect(int index){
        // Tapping the tab that is already selected posts a scroll-to-top event carrying its index
        // instead of changing page. For example, on page 1 a tap on selection sends index 1. From
        // page 0, the same tap highlights tab 1 and jumps to page 1 without animation.
        if(itemGroupList.isSelected(index)){
            EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_PAGE_SCROLL_TO_TOP, "community page scroll to top", index));
        }else{
            itemGroupList.select(index);
            // select runs before setCurrentItem. The onPageSelected that follows calls select
            // again with the same index.
            vpActivityCommunitySearchResult.setCurrentItem(index, false);
        }
    }

    @OnClick({R.id.item_page_all_activity_community_search_result, R.id.item_page_follow_activity_community_search_result, R.id.item_page_selection_activity_community_search_result, R.id.iv_back_activity_community_search_result, R.id.tv_search_activity_community_search_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_page_all_activity_community_search_result:
                changePageItemSelect(0);
                break;
            case R.id.item_page_follow_activity_community_search_result:
                // Follow maps to index 2 and selection to 1; the order of these cases does not
                // match the indices.
                changePageItemSelect(2);
                break;
            case R.id.item_page_selection_activity_community_search_result:
                changePageItemSelect(1);
                break;
            case R.id.iv_back_activity_community_search_result:
                onBackPressed();
                break;
            case R.id.tv_search_activity_community_search_result:
                String keyword = etInputActivityCommunitySearchResult.getText().toString().trim();
                // Trimmed input equal to the current keyword returns at once. For example, " cat "
                // while "cat" is shown sends nothing and saves nothing.
                if (Objects.equals(keyword, this.keyword)) {
                    return;
                }
                // Empty input only shows a message; keyword keeps its old value.
                if (TextUtils.isEmpty(keyword)) {
                    showMessage(IApp.getResString(R.string.error_search_keyword));
                } else {
                    this.keyword = keyword;
                    actPresenter.addSearchHistory(keyword);
                    // The pager is not rebuilt. The new keyword reaches any other code only
                    // through this EventBus event.
                    EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_SEARCH_CHANGE_KEYWORD, "community search change keyword", this.keyword));
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // This follows the same flow as the search tap. Done returns true even when nothing
        // changes, so the editor never applies its default Done handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String keyword = v.getText().toString().trim();
            if (Objects.equals(keyword, this.keyword)) {
                return true;
            }
            if (TextUtils.isEmpty(keyword)) {
                showMessage(IApp.getResString(R.string.error_search_keyword));
            } else {
                this.keyword = keyword;
                actPresenter.addSearchHistory(keyword);
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_SEARCH_CHANGE_KEYWORD, "community search change keyword", this.keyword));
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_community_search_result;
    }
}
