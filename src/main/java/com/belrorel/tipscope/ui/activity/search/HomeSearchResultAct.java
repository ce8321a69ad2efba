/*
 * Shows search results for one keyword across five ViewPager pages, under a tab header whose text
 * and underline mark the current page. The keyword comes from the launching bundle and is copied
 * into HomeSearchSingleton. It can be replaced from an input dialog, which also records it through
 * the presenter and posts a keyword-change ComEvent. Tab taps, swipes and
 * FLAG_HOME_SEARCH_CHANGE_PAGE events all end in the pager's current item, and the pager's
 * listener calls changePage to restyle the tabs. initPageUiGroupList reads the bound view fields,
 * so initView only builds usable tab groups once those fields are set.
 */
package com.belrorel.tipscope.ui.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.pager.HomeSearchResultVpAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActHomeSearchResultComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActHomeSearchResultModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.HomeSearchSingleton;
import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpFmAct;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.dialog.HomeSearchResultInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HomeSearchResultAct extends BaseMvpFmAct
        implements HomeSearchResultActContract.View {

    /**
     * Injected in initInject; used here only to record a newly entered keyword through
     * addSearchHistory.
     */
    @Inject
    HomeSearchResultActContract.Presenter actPresenter;

    @Inject
    ActivityIntentManager intentManager;
    /**
     * Shows both the error dialog for a missing bundle and the keyword input dialog.
     */
    @Inject
    DialogManager dialogManager;

    /**
     * Set by the view binding from the layout. Each tab has a label, an underline image and a
     * clickable container, and onViewClicked maps each container to a pager index.
     */
    TextView tvSearchActivityHomeSearchResult;
    LinearLayout itemSearchActivityHomeSearchResult;
    TextView tvCancelActivityHomeSearchResult;
    TextView tvComplexActivityHomeSearchResult;
    ImageView ivUnderlineComplexActivityHomeSearchResult;
    RelativeLayout itemComplexActivityHomeSearchResult;
    TextView tvOfficialActivityHomeSearchResult;
    ImageView ivUnderlineOfficialActivityHomeSearchResult;
    RelativeLayout itemOfficialActivityHomeSearchResult;
    TextView tvCommunityActivityHomeSearchResult;
    ImageView ivUnderlineCommunityActivityHomeSearchResult;
    RelativeLayout itemCommunityActivityHomeSearchResult;
    TextView tvSlideActivityHomeSearchResult;
    ImageView ivUnderlineSlideActivityHomeSearchResult;
    RelativeLayout itemSlideActivityHomeSearchResult;
    TextView tvUserActivityHomeSearchResult;
    ImageView ivUnderlineUserActivityHomeSearchResult;
    RelativeLayout itemUserActivityHomeSearchResult;

    ViewPager vpActivityHomeSearchResult;

    /**
     * Starts as the bundle value, or an empty string if the key is absent, and changes only in the
     * input dialog's onSearch. Every change is copied to HomeSearchSingleton.
     */
    private String keyword;

    /**
     * Label and underline pairs indexed by pager position 0 to 4. changePage relies on this order
     * matching the indices that onViewClicked passes to setCurrentItem.
     */
    private List<HomeSearchResultActContract.PageUiGroup> pageUiGroupList;

    @Override
    protected void initInject() {
        // Builds the activity component from the app component plus this screen's modules and
        // fills the @Inject fields. dialogManager must be set before doWhenEmptyBundle or
        // onViewClicked runs.
        DaggerActHomeSearchResultComponent
                .builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actHomeSearchResultModule(new ActHomeSearchResultModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_home_search_result;
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // The two-argument getString returns "" when the key is missing or maps to null, so
        // keyword is never null here.
        keyword = bundle.getString("keyword", "");

        // Stores the keyword in the shared singleton so other readers see the same keyword as this
        // screen.
        HomeSearchSingleton.getInstance().setKeyword(keyword);
    }

    @Override
    protected void doWhenEmptyBundle() {
        // With no bundle there is no keyword to search, so confirming the dialog closes the
        // activity.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data),
                new ErrorDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        initPageUiGroupList();
        initViewPager();

        // The pager already starts at item 0, so this call changes nothing and fires no
        // onPageSelected. changePage is therefore called directly so tab 0 starts highlighted.
        vpActivityHomeSearchResult.setCurrentItem(0);
        changePage(vpActivityHomeSearchResult.getCurrentItem());

        tvSearchActivityHomeSearchResult.setText(keyword);
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        // 109: request to switch the search result page
        if (event.getFlag() == ComEvent.FLAG_HOME_SEARCH_CHANGE_PAGE) {
            // Assumes any event with this flag is a DataEvent carrying ChangeSearchPage. Any other
            // payload throws ClassCastException.
            DataEvent.ChangeSearchPage dataEvent = (DataEvent.ChangeSearchPage) ((DataEvent)event).getData();
            int position = dataEvent.getPosition();

            // Goes through the pager so that onPageSelected updates the tabs. ViewPager clamps
            // positions outside its page count to the nearest valid page.
            vpActivityHomeSearchResult.setCurrentItem(position);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * func: init page ui group list
     * */
    private void initPageUiGroupList() {
        // Rebuilt on every call, so calling it twice replaces the earlier groups.
        pageUiGroupList = new ArrayList<>();

        //0
        pageUiGroupList.add(new HomeSearchResultActContract.PageUiGroup(tvComplexActivityHomeSearchResult, ivUnderlineComplexActivityHomeSearchResult));
        //1
        pageUiGroupList.add(new HomeSearchResultActContract.PageUiGroup(tvOfficialActivityHomeSearchResult, ivUnderlineOfficialActivityHomeSearchResult));
        //2
        pageUiGroupList.add(new HomeSearchResultActContract.PageUiGroup(tvCommunityActivityHomeSearchResult, ivUnderlineCommunityActivityHomeSearchResult));
        //3
        pageUiGroupList.add(new HomeSearchResultActContract.PageUiGroup(tvSlideActivityHomeSearchResult, ivUnderlineSlideActivityHomeSearchResult));
        //4
        pageUiGroupList.add(new HomeSearchResultActContract.PageUiGroup(tvUserActivityHomeSearchResult, ivUnderlineUserActivityHomeSearchResult));
    }

    /**
     * func : init view pager
     * */
    private void initViewPager() {
        // Uses this activity's support FragmentManager, so the page fragments belong to this
        // activity.
        HomeSearchResultVpAdapter adapter = new HomeSearchResultVpAdapter(getSupportFragmentManager());

        vpActivityHomeSearchResult.setOffscreenPageLimit(0);
        vpActivityHomeSearchResult.setAdapter(adapter);
        // This listener is the only route by which swipes, taps and events reach changePage.
        vpActivityHomeSearchResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * func : change page
     * */
    private void changePage(int selectedPage) {
        // Selects only the group at selectedPage. For selectedPage 2, groups 0, 1, 3 and 4 are
        // deselected and the community pair is selected. An index outside 0 to 4 leaves every tab
        // unselected.
        for(int index = 0; index < pageUiGroupList.size(); index++) {
            HomeSearchResultActContract.PageUiGroup pageUiGroup = pageUiGroupList.get(index);
            pageUiGroup.setSelected(index == selectedPage);
        }
    }

    public void onViewClicked(View view) {
        // Handles the seven clickable views wired in the view binding, matching them by id.
        switch (view.getId()) {
            case R.id.tv_cancel_activity_home_search_result:
                onBackPressed();
                break;
            case R.id.item_search_activity_home_search_result:
                dialogManager.showHomeSearchResultInputDialog(keyword, new HomeSearchResultInputDialog.OnClickListener() {
                    @Override
                    public void onSearch(String input) {
                        // Input equal to the current keyword, including both being null, returns
                        // without a message, history entry or event.
                        if (Objects.equals(keyword, input)) {
                            return;
                        }

                        // Null or empty input shows an error message and leaves keyword unchanged.
                        if (TextUtils.isEmpty(input)) {
                            showMessage(IApp.getResString(R.string.error_search_keyword));
                        } else {
                            // The singleton is updated before the event is posted. EventBus
                            // delivers to POSTING subscribers during post, so a subscriber that
                            // reads the singleton sees the new keyword.
                            keyword = input;

                            tvSearchActivityHomeSearchResult.setText(keyword);

                            HomeSearchSingleton.getInstance().setKeyword(keyword);

                            actPresenter.addSearchHistory(keyword);

                            // 110: search keyword changed
                            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_HOME_SEARCH_CHANGE_KEYWORD,
                                    "home search change keyword"));
                        }

                    }
                });
                break;
            case R.id.item_complex_activity_home_search_result:
                // Passing false skips the scroll animation. onPageSelected still fires when the
                // page changes, so the tab styling follows.
                vpActivityHomeSearchResult.setCurrentItem(0, false);
                break;
            case R.id.item_official_activity_home_search_result:
                vpActivityHomeSearchResult.setCurrentItem(1, false);
                break;
            case R.id.item_community_activity_home_search_result:
                vpActivityHomeSearchResult.setCurrentItem(2, false);
                break;
            case R.id.item_slide_activity_home_search_result:
                vpActivityHomeSearchResult.setCurrentItem(3, false);
                break;
            case R.id.item_user_activity_home_search_result:
                vpActivityHomeSearchResult.setCurrentItem(4, false);
                break;
        }
    }
}
