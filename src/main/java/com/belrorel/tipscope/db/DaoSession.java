/*
 * Holds one HistoryDao and one UserDao built from private copies of the master's configs, each
 * with its own identity scope of the chosen type, and registers them for their entity classes.
 * clear() empties both scopes so later loads build new objects from the database.
 */
package com.belrorel.tipscope.db;

import com.belrorel.tipscope.models.History;
import com.belrorel.tipscope.models.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyDaoConfig;
    private final DaoConfig userDaoConfig;

    private final HistoryDao historyDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's config and from
        // other sessions; get returns null, and this line throws, if the master did not register
        // HistoryDao.
        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        historyDao = new HistoryDao(historyDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(History.class, historyDao);
        registerDao(User.class, userDao);
    }

    public void clear() {
        historyDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
