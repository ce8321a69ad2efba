package com.belrorel.tipscope.models.singleton;

/**
 * The keyword of the current home search, shared by the result screen and its tab fragments.
 */
public class HomeSearchSingleton {
    private String keyword = "";

    private HomeSearchSingleton() {
    }

    private static class SingletonHolder {
        private static final HomeSearchSingleton instance = new HomeSearchSingleton();
    }

    public static HomeSearchSingleton getInstance() {
        return SingletonHolder.instance;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
