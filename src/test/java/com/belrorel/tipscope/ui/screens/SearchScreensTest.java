/*
 * Exercises home and community search end to end: a keyword entered on a search screen opens a
 * result screen whose pager holds one fragment per kind of result, and the tests wait on each
 * page's list before reading its rows. The private helpers find a page by the "position" argument
 * its fragment carries, and find its list or refresh layout by trying known view ids in turn.
 * Before switching tabs or changing the keyword, the tests wait until no page on hand shows its
 * refresh spinner, so no answer lands on a page whose view has been taken down.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchAct;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchResultAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home and community search with their history: through the screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest extends FeedScreenTest {

    @Test
    public void aHomeSearchKeepsItsKeywordAndListsEverythingThatMatches() {
        intents().startHomeSearchAct();
        HomeSearchAct search = opened(host, HomeSearchAct.class);
        type(search, R.id.et_input_activity_home_search, "moon");
        click(search, R.id.tv_search_activity_home_search);
        HomeSearchResultAct results = opened(search, HomeSearchResultAct.class);
        RecyclerView official = page(results, 0).findViewById(R.id.rv_official_fragment_home_search_complex);
        RecyclerView works = page(results, 0).findViewById(R.id.rv_community_fragment_home_search_complex);
        // The first page holds two lists, official and community matches, and the wait asks for
        // exact counts of one and two from the backend's data for this keyword.
        await(() -> rows(official) == 1 && rows(works) == 2);
        assertEquals("Photographing the Moon", text(official.getChildAt(0), R.id.tv_title_rv_home_search_official));
        assertEquals("Jupiter and its four moons", text(works.getChildAt(0), R.id.tv_title_rv_home_search_community_photo));
        // Waiting here keeps a late answer from reaching this screen's pages after the next screen
        // opens on top.
        settled(results);

        intents().startHomeSearchAct();
        // Reopening the search screen from the host shows the keyword that the earlier search
        // kept, as the only history row.
        RecyclerView history = opened(host, HomeSearchAct.class).findViewById(R.id.rv_history_activity_home_search);
        await(() -> rows(history) == 1);
        assertEquals("moon", text(history.getChildAt(0), R.id.tv_content_rv_search_history_community));
    }

    @Test
    public void eachResultPageListsItsKindAndFollowsANewKeyword() {
        // The result screen is started directly with its keyword, without going through the search
        // screen.
        intents().startHomeSearchResultAct("moon");
        HomeSearchResultAct results = opened(host, HomeSearchResultAct.class);
        tab(results, R.id.item_official_activity_home_search_result);
        RecyclerView official = list(page(results, 1));
        await(() -> rows(official) == 1);
        assertEquals("Photographing the Moon", text(official.getChildAt(0), R.id.tv_title_rv_home_search_official));
        tab(results, R.id.item_community_activity_home_search_result);
        RecyclerView works = list(page(results, 2));
        await(() -> rows(works) == 2);
        // a page still loading the old keyword does not take up the new one
        settled(results);
        // The search item opens an input dialog whose search button hands the new keyword to the
        // pages.
        click(results, R.id.item_search_activity_home_search_result);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_search_dialog_input_home_search_result)).setText("lily");
        tapInDialog(R.id.tv_search_dialog_input_home_search_result);
        // The community page already on hand is checked for the new keyword's first title rather
        // than a row count, because its count may stay the same across keywords.
        await(() -> "Lily pollen grains".equals(text(works.getChildAt(0), R.id.tv_title_rv_home_search_community_photo)));
        tab(results, R.id.item_slide_activity_home_search_result);
        RecyclerView slides = list(page(results, 3));
        await(() -> rows(slides) == 1);
        assertEquals("Lily anther", text(slides.getChildAt(0), R.id.tv_name_chinese_rv_home_search_slide));
        settled(results);
        click(results, R.id.item_search_activity_home_search_result);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_search_dialog_input_home_search_result)).setText("aik");
        tapInDialog(R.id.tv_search_dialog_input_home_search_result);
        tab(results, R.id.item_user_activity_home_search_result);
        RecyclerView users = list(page(results, 4));
        await(() -> rows(users) == 1);
        assertEquals("Aiko", text(users.getChildAt(0), R.id.tv_nick_name_rv_home_search_user));
        settled(results);
    }

    @Test
    public void aCommunitySearchListsAllSelectedAndFollowedWorksOfItsKeyword() {
        logIn("13800000001", "lena1234");
        intents().startCommunitySearchAct();
        CommunitySearchAct search = opened(host, CommunitySearchAct.class);
        type(search, R.id.et_input_activity_community_search, "telescope");
        click(search, R.id.tv_search_activity_community_search);
        CommunitySearchResultAct results = opened(search, CommunitySearchResultAct.class);
        RecyclerView all = list(page(results, 0));
        await(() -> rows(all) == 2);
        tab(results, R.id.item_page_selection_activity_community_search_result);
        RecyclerView selection = list(page(results, 1));
        await(() -> rows(selection) == 1);
        tab(results, R.id.item_page_follow_activity_community_search_result);
        RecyclerView followed = list(page(results, 2));
        await(() -> rows(followed) == 2);

        type(results, R.id.et_input_activity_community_search_result, "jupiter");
        click(results, R.id.tv_search_activity_community_search_result);
        // Searching from the result screen reloads the page in view, so the followed list drops
        // from two rows to one.
        await(() -> rows(followed) == 1);
        // the All page, two away, had its view taken down: it still follows the new keyword
        tab(results, R.id.item_page_all_activity_community_search_result);
        // The page and its list are looked up again on every check, because the All page's view is
        // rebuilt after being taken down and a reference held from before would be stale.
        await(() -> rows(list(page(results, 0))) == 1);
        settled(results);

        intents().startCommunitySearchAct();
        RecyclerView history = opened(host, CommunitySearchAct.class).findViewById(R.id.rv_history_activity_community_search);
        // Both keywords are kept, and the newest is listed first.
        await(() -> rows(history) == 2);
        assertEquals("jupiter", text(history.getChildAt(0), R.id.tv_content_rv_search_history_community));
    }

    /**
     * Taps a page's tab once the pages on hand have their answers (a page taken down while its
     * answer is on the way is not ready for it).
     */
    private static void tab(FragmentActivity act, int id) {
        // Settling first means the tab switch never takes down a page whose answer is still on the
        // way.
        settled(act);
        click(act, id);
    }

    /** Waits until no page on hand shows its refresh spinner (the refresh layout's header). */
    private static void settled(FragmentActivity act) {
        await(() -> {
            for (Fragment fm : act.getSupportFragmentManager().getFragments()) {
                // A fragment without a view has nothing to show and is skipped.
                ViewGroup layout = fm.getView() == null ? null : refreshLayout(fm.getView());
                // The refresh layout's first child counts as its header: while it is visible, that
                // page is taken to be still loading.
                if (layout != null && layout.getChildAt(0).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
    }

    private static ViewGroup refreshLayout(View page) {
        // The ids are tried in this order and the first one found wins, because home-search
        // complex, section pages and community pages each use a different layout id.
        for (int id : new int[]{R.id.srl_fragment_home_search_complex, R.id.srl_fragment_home_search_section, R.id.srl_fragment_community_content}) {
            if (page.findViewById(id) != null) {
                return page.findViewById(id);
            }
        }
        // Null means the page has no known refresh layout, and settled treats it as ready.
        return null;
    }

    /** The view of a result page (the pager's fragment at that position). */
    private static View page(FragmentActivity act, int position) {
        for (Fragment fm : act.getSupportFragmentManager().getFragments()) {
            // The default of -1 means a fragment without a "position" argument never matches a
            // page index, and fragments without arguments at all are skipped.
            if (fm.getArguments() != null && fm.getArguments().getInt("position", -1) == position) {
                // This is null for a fragment whose view has not been created.
                return fm.getView();
            }
        }
        // No fragment on hand carries that position, for example when the pager has not created it
        // yet.
        throw new AssertionError("no page " + position);
    }

    /** The list of a result page. */
    private static RecyclerView list(View page) {
        RecyclerView list = page.findViewById(R.id.rv_fragment_home_search_section);
        // The section list is tried first, then the community content list; the result is null if
        // the page has neither.
        return list != null ? list : page.findViewById(R.id.rv_fragment_community_content);
    }
}
