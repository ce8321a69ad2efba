package com.belrorel.tipscope.db;

import android.content.Context;

/**
 * Holds the app's one database session. IApp calls init once at start; every DbManager takes its
 * session from here.
 */
public class DaoSingleton {
    private static final String DB_NAME = "tipscope.db";

    private DaoSession daoSession;

    private DaoSingleton() {
    }

    private static class SingletonHolder {
        private static final DaoSingleton instance = new DaoSingleton();
    }

    public static DaoSingleton getInstance() {
        return SingletonHolder.instance;
    }

    public void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
