/*
 * Hosts the community screen: a header with a layout switch, an upload button and a search entry,
 * above a pager driven by three tab items. initInject builds a Dagger component that fills the
 * injected fields. initView then reads the saved layout mode, builds the pager adapter with it,
 * adds one keyword slot per page and registers the tabs with indices 0 to 2. Tab taps and the
 * page-turn event both go through changePageItemSelect, which either switches page or, for the tab
 * already shown, posts a scroll-to-top event. Layout switches and upload button fades are
 * announced to other subscribers on the default EventBus.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.pager.CommunityFmVpAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fm.DaggerFmCommunityComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fm.FmCommunityModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpFm;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;
import com.belrorel.tipscope.ui.view.NoScrollViewPager;
import com.belrorel.tipscope.utils.AnimUtils;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

public class CommunityFm extends BaseMvpFm implements CommunityFmContract.View {
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    SharePreferenceManager sp;
    /**
     * Holds one entry per pager page, and every entry is an empty string after initView.
     */
    @Inject
    List<String> keywordList;
    /**
     * Created in initViewPager rather than injected, so it is null until initView has run.
     */
    private CommunityFmVpAdapter communityFmVpAdapter;
    @Inject
    CommunityFmContract.Presenter fmPresenter;
    /**
     * Tracks which of the three tabs is selected. The index given to each ItemGroup also serves as
     * the pager position.
     */
    @Inject
    CommunityFmContract.ItemGroupList itemGroupList;

    @BindView(R.id.iv_layout_switch_fragment_community)
    ImageView ivLayoutSwitchFragmentCommunity;
    @BindView(R.id.iv_community_upload_fragment_community)
    ImageView ivCommunityUploadFragmentCommunity;
    @BindView(R.id.item_header_fragment_community)
    LinearLayout itemHeaderFragmentCommunity;
    @BindView(R.id.tv_search_default_fragment_community)
    TextView tvSearchDefaultFragmentCommunity;
    @BindView(R.id.item_search_fragment_community)
    FrameLayout itemSearchFragmentCommunity;
    @BindView(R.id.tv_page_all_fragment_community)
    TextView tvPageAllFragmentCommunity;
    @BindView(R.id.iv_underline_page_all_fragment_community)
    ImageView ivUnderlinePageAllFragmentCommunity;
    @BindView(R.id.item_page_all_fragment_community)
    LinearLayout itemPageAllFragmentCommunity;
    @BindView(R.id.tv_page_selection_fragment_community)
    TextView tvPageSelectionFragmentCommunity;
    @BindView(R.id.iv_underline_page_selection_fragment_community)
    ImageView ivUnderlinePageSelectionFragmentCommunity;
    @BindView(R.id.item_page_selection_fragment_community)
    LinearLayout itemPageSelectionFragmentCommunity;
    @BindView(R.id.tv_page_follow_fragment_community)
    TextView tvPageFollowFragmentCommunity;
    @BindView(R.id.iv_underline_page_follow_fragment_community)
    ImageView ivUnderlinePageFollowFragmentCommunity;
    @BindView(R.id.item_page_follow_fragment_community)
    LinearLayout itemPageFollowFragmentCommunity;
    @BindView(R.id.vp_fragment_community)
    NoScrollViewPager vpFragmentCommunity;

    /**
     * True when the community pages use the linear layout. It is set from SharePreferenceManager
     * in initView and flipped by changeCommunityLayout.
     */
    private boolean isLinear;

    @Override
    protected void initInject() {
        // Builds the component from the app-wide component plus modules that receive this
        // fragment, then fills the @Inject fields. initView reads sp, keywordList and
        // itemGroupList, so it relies on this injection having happened.
        DaggerFmCommunityComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .fmCommunityModule(new FmCommunityModule())
                .build().inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initView() {
        int statusBarH = IApp.getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemHeaderFragmentCommunity.getLayoutParams();
        // Pushes the header down by the status bar height, so the header sits below the status
        // bar. For example, a 72-pixel status bar gives a 72-pixel top margin.
        params.setMargins(0, statusBarH, 0, 0);

        // The mode must be read before initViewPager, because the adapter takes isLinear in its
        // constructor. The former icon marks linear mode and the latter icon non-linear mode, the
        // same mapping changeCommunityLayout uses.
        isLinear = sp.isCommunityLinear();
        if (isLinear) {
            ivLayoutSwitchFragmentCommunity.setImageDrawable(IApp.getResDrawable(R.drawable.ic_layout_switch_former));
        } else {
            ivLayoutSwitchFragmentCommunity.setImageDrawable(IApp.getResDrawable(R.drawable.ic_layout_switch_latter));
        }

        // Must run before the loop below, which reads the adapter's page count; with the adapter
        // still null, that loop would throw.
        initViewPager();

        // Adds one empty keyword per page; for example, a three-page adapter leaves keywordList
        // holding three empty strings. Entries are appended rather than replaced, so running
        // initView again on the same list would add more.
        for (int i=0;i<communityFmVpAdapter.getCount();i++) {
            keywordList.add("");
        }

        // Indices 0, 1 and 2 must match the pager positions that changePageItemSelect and
        // onViewClicked use.
        itemGroupList.add(new CommunityFmContract.ItemGroup(0,
                tvPageAllFragmentCommunity, ivUnderlinePageAllFragmentCommunity));
        itemGroupList.add(new CommunityFmContract.ItemGroup(1,
                tvPageSelectionFragmentCommunity, ivUnderlinePageSelectionFragmentCommunity));
        itemGroupList.add(new CommunityFmContract.ItemGroup(2,
                tvPageFollowFragmentCommunity, ivUnderlinePageFollowFragmentCommunity));

        // Marks the first tab as selected without touching the pager, which starts on position 0.
        itemGroupList.select(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onMessageEvent(ComEvent event) {
        // Flags other than the two handled below are ignored.
        switch (event.getFlag()) {
            case ComEvent.FLAG_TURN_PAGE_COMMUNITY_SELECTION:
                // Reuses the tab logic, so if page 1 is already shown this event becomes a
                // scroll-to-top request instead.
                changePageItemSelect(1);
                break;
            case ComEvent.FLAG_COMMUNITY_FAB_SWITCH_SHOW:
                // The sender must post a DataEvent carrying a non-null Boolean, because the value
                // is unboxed in the if below.
                DataEvent<Boolean> dataEvent = (DataEvent<Boolean>) event;
                BuglyManager.LogD("FabShow", "setFabShow : " + dataEvent.getData());
                if (dataEvent.getData()) {
                    // Fades the upload button in for true or out for false, over 300 ms in each
                    // case.
                    AnimUtils.addFadeInAnim(getContext(), ivCommunityUploadFragmentCommunity, 300L);
                } else {
                    AnimUtils.addFadeOutAnim(getContext(), ivCommunityUploadFragmentCommunity, 300L);
                }
                // Re-posts the same Boolean under a state-update flag, so other subscribers learn
                // the button's new visibility once the fade has been started.
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_FAB_SHOW_STATE_UPDATE,
                        "community fab show state update", dataEvent.getData()));
                break;
        }
    }

    private void initViewPager() {
        // The adapter receives the layout mode only here. Later switches are not passed to it;
        // changeCommunityLayout announces them by event instead.
        communityFmVpAdapter = new CommunityFmVpAdapter(getChildFragmentManager(), isLinear);
        vpFragmentCommunity.setOffscreenPageLimit(0);
        vpFragmentCommunity.setAdapter(communityFmVpAdapter);
        vpFragmentCommunity.setScroll(false);
    }

    /**
     * 切换布局
     */
    private void changeCommunityLayout() {
        // Flips the mode and swaps the icon to match. For example, starting linear, one tap sets
        // isLinear to false and shows the latter icon.
        if (isLinear) {
            isLinear = false;
            ivLayoutSwitchFragmentCommunity.setImageDrawable(IApp.getResDrawable(R.drawable.ic_layout_switch_latter));
        } else {
            isLinear = true;
            ivLayoutSwitchFragmentCommunity.setImageDrawable(IApp.getResDrawable(R.drawable.ic_layout_switch_former));
        }
        // Posts the value after the flip, so subscribers receive the new mode.
        EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_CHANGE_LAYOUT,
                "change community layout", new DataEvent.ChangeCommunityLayout(isLinear)));
    }

    /**
     * 切换页面item选中
     */
    private void changePageItemSelect(int id) {
        // Tapping the tab already shown posts a scroll-to-top event with its index, for example 2
        // on the follow tab. Otherwise the tab is selected and the pager jumps to it with smooth
        // scrolling off.
        if(itemGroupList.isSelected(id)) {
            EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_COMMUNITY_PAGE_SCROLL_TO_TOP,
                    "community page scroll to top", id));
        } else {
            itemGroupList.select(id);
            vpFragmentCommunity.setCurrentItem(id, false);
        }
    }

    @OnClick({R.id.iv_layout_switch_fragment_community, R.id.iv_community_upload_fragment_community, R.id.item_search_fragment_community
            , R.id.item_page_all_fragment_community, R.id.item_page_selection_fragment_community
            , R.id.item_page_follow_fragment_community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_switch_fragment_community:
                changeCommunityLayout();
                break;
            case R.id.iv_community_upload_fragment_community:
                // Uploading requires a logged-in user. Without one, an error message is shown and
                // the login screen is opened instead.
                if (!MUser.getInstance().isLoggedIn()) {
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                    intentManager.startLoginAct();
                } else {
                    intentManager.startMediaUploadAct();
                }
                break;
            case R.id.item_search_fragment_community:
                intentManager.startCommunitySearchAct();
                break;
            // Each tab item passes the index it was registered with in initView.
            case R.id.item_page_all_fragment_community:
                changePageItemSelect(0);
                break;
            case R.id.item_page_selection_fragment_community:
                changePageItemSelect(1);
                break;
            case R.id.item_page_follow_fragment_community:
                changePageItemSelect(2);
                break;
        }
    }
}
