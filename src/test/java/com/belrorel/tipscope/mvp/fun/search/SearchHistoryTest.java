/*
 * Drives SearchPresenter through a dynamic-proxy view that records only callbacks whose names end
 * in Success or Error. Each such callback replaces the told list with its name, followed by the
 * keywords when it is a history load. Two presenters with different search types work against the
 * same stored history. The tests check that a repeated keyword is refused within one type but
 * accepted in the other, that lists come newest first, and that remove and clear touch only their
 * own type. Assertions read told right after each presenter call, with no waiting.
 */
package com.belrorel.tipscope.mvp.fun.search;

import static org.junit.Assert.assertEquals;

import com.belrorel.tipscope.models.History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search screens' history rules, through SearchPresenter, SearchModel and DbManager on the
 * app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    /** What the view was last told: the callback's name, then the keywords of a loaded list. */
    private final List<String> told = new ArrayList<>();

    /**
     * The proxy returns null for every method, and calls whose names end in neither suffix leave
     * told as it was.
     */
    private SearchPresenter presenter(int searchType) {
        SearchContract.View view = (SearchContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SearchContract.View.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.endsWith("Success") || name.endsWith("Error")) {
                        // Cleared on each recorded callback, so told.get(0) is always the name of
                        // the latest one.
                        told.clear();
                        told.add(name);
                        if (name.equals("loadAllSearchHistorySuccess")) {
                            // args[0] is the loaded list; each entry is cast to History and its
                            // content appended in the order given.
                            for (Object history : (List<?>) args[0]) {
                                told.add(((History) history).getContent());
                            }
                        }
                    }
                    return null;
                });
        SearchPresenter presenter = new SearchPresenter(view, new SearchModel());
        presenter.setSearchType(searchType);
        return presenter;
    }

    /**
     * The sleep gives each saved entry a distinct timestamp, so two adds within the same
     * millisecond cannot tie.
     */
    private void add(SearchPresenter presenter, String keyword) throws InterruptedException {
        presenter.addSearchHistory(keyword);
        // Entries are ordered by the time they were saved.
        Thread.sleep(5);
    }

    /**
     * Drops the callback name at index 0 and copies the rest, so later changes to told do not
     * alter the returned list. It is empty when told holds only the name.
     */
    private List<String> history(SearchPresenter presenter) {
        presenter.loadAllSearchHistory();
        return new ArrayList<>(told.subList(1, told.size()));
    }

    @Test
    public void keywordsAreKeptNewestFirstOncePerSearch() throws Exception {
        SearchPresenter home = presenter(SearchContract.TYPE_SEARCH_HOME);
        SearchPresenter community = presenter(SearchContract.TYPE_SEARCH_COMMUNITY);

        add(home, "moss");
        add(home, "pollen");
        // The repeated keyword is refused. The final list is "pollen", "moss", so the refused
        // duplicate also does not move "moss" to the front.
        add(home, "moss");
        assertEquals("addSearchHistoryError", told.get(0));
        // The same keyword under the community type is a separate entry and is accepted.
        add(community, "moss");
        assertEquals("addSearchHistorySuccess", told.get(0));

        assertEquals(Arrays.asList("pollen", "moss"), history(home));
        assertEquals(Arrays.asList("moss"), history(community));
    }

    @Test
    public void removeAndClearChangeOnlyTheirOwnSearch() throws Exception {
        SearchPresenter home = presenter(SearchContract.TYPE_SEARCH_HOME);
        SearchPresenter community = presenter(SearchContract.TYPE_SEARCH_COMMUNITY);
        add(home, "diatom");
        add(home, "tardigrade");
        add(community, "diatom");

        home.removeSearchHistory("diatom");
        assertEquals("removeSearchHistorySuccess", told.get(0));
        // The keyword is already gone, so a second remove reports an error.
        home.removeSearchHistory("diatom");
        assertEquals("removeSearchHistoryError", told.get(0));
        assertEquals(Arrays.asList("tardigrade"), history(home));

        home.clearSearchHistory();
        assertEquals("clearSearchHistorySuccess", told.get(0));
        assertEquals(Arrays.asList(), history(home));
        // The community entry survives both the remove and the clear done on the home type.
        assertEquals(Arrays.asList("diatom"), history(community));
    }
}
