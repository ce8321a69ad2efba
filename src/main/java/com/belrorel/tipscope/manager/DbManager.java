/*
 * Wraps the greenDAO session to read and write the local user record and the search history. User
 * rows are kept one per uid by reusing the stored row's key before insertOrReplace. Search history
 * rows are split by a Type value: 0 for home search and 1 for community search. Each save, delete
 * and clear method first runs the matching load query, so a given text is stored at most once per
 * type.
 */
package com.belrorel.tipscope.manager;

import com.belrorel.tipscope.db.DaoResult;
import com.belrorel.tipscope.db.DaoSession;
import com.belrorel.tipscope.db.DaoSingleton;
import com.belrorel.tipscope.db.HistoryDao;
import com.belrorel.tipscope.db.UserDao;
import com.belrorel.tipscope.models.History;
import com.belrorel.tipscope.models.User;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 数据库管理类
 */
public class DbManager {
    /**
     * Fetched once when each DbManager is built, and used by every method below.
     */
    private DaoSession daoSession = DaoSingleton.getInstance().getDaoSession();

    /**
     * Returns the first row of the user table, or null when the table is empty or the read throws.
     * The exception is only printed, so callers cannot tell a failure from an empty table.
     */
    public User refreshUser() {
        try {
            List<User>datas = daoSession.getUserDao().loadAll();
            if (datas != null && datas.size() > 0) {
                return datas.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegates to insertOrUpdateUser with no extra steps.
     */
    public void saveUserInfo(User user) {
        insertOrUpdateUser(user);
    }

    public void delUser(User user) {
        daoSession.getUserDao().delete(user);
    }

    /**
     * Matches on uid, not on the primary key. If a row with this uid exists, its id is copied onto
     * the given user, so insertOrReplace overwrites that row instead of adding a second one. With
     * no match, the user is written with whatever id it already has. If several rows share the
     * uid, only the first one's id is used.
     */
    public void insertOrUpdateUser(User user) {
        UserDao bdUserDao = daoSession.getUserDao();
        //通过uid查询数据库中对应的用户信息，若查询成功，将结果重新保存
        List<User> queryUser = bdUserDao.queryBuilder().where(
                UserDao.Properties.Uid.eq(user.getUid())).list();
        if (queryUser != null && queryUser.size() > 0) {
            User queryUserInfo = queryUser.get(0);
            user.setId(queryUserInfo.getId());
        }
        bdUserDao.insertOrReplace(user);
    }

    /**
     * Inserts a Type 0 row only when no home entry with the same text exists. A repeat returns a
     * DaoResult built with false and a fixed message and changes nothing. Example: saving the same
     * word twice leaves one row, and the second call takes the else branch.
     */
    public DaoResult saveHomeSearchHistory(String content) {
        HistoryDao historyDao = daoSession.getHistoryDao();
        History history = loadHomeSearchHistory(content);
        if (history == null) {
            historyDao.insert(new History(0, content));
            return new DaoResult();
        } else {
            return new DaoResult(false, "\u4fdd\u5b58\u5931\u8d25");
        }
    }

    /**
     * Deletes only the row that loadHomeSearchHistory finds. When nothing matches, it returns the
     * false result and deletes nothing.
     */
    public DaoResult deleteHomeSearchHistory(String content) {
        HistoryDao historyDao = daoSession.getHistoryDao();
        History history = loadHomeSearchHistory(content);
        if (history == null) {
            return new DaoResult(false, "\u5220\u9664\u5931\u8d25");
        } else {
            historyDao.delete(history);
            return new DaoResult();
        }
    }

    /**
     * Removes every Type 0 row in a single deleteInTx call. The size check skips the transaction
     * when the list is empty.
     */
    public DaoResult clearHomeSearchHistory() {
        HistoryDao historyDao = daoSession.getHistoryDao();
        List<History> historyList = loadAllHomeSearchHistory();
        if (historyList.size() > 0) {
            historyDao.deleteInTx(historyList);
        }
        return new DaoResult();
    }

    /**
     * Filters on Type 0 and exact content, then sorts by DateLong descending, so among duplicates
     * the most recent row is returned.
     */
    public History loadHomeSearchHistory(String content) {
        HistoryDao historyDao = daoSession.getHistoryDao();
        List<History> historyList = historyDao.queryBuilder().where(
                HistoryDao.Properties.Type.eq(0)
        ).where(
                HistoryDao.Properties.Content.eq(content)
        ).orderDesc(HistoryDao.Properties.DateLong).list();
        if (historyList != null && historyList.size() > 0) {
            return historyList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Never returns null, which lets the clear method call size() directly.
     */
    public List<History> loadAllHomeSearchHistory() {
        HistoryDao historyDao = daoSession.getHistoryDao();
        List<History> historyList = historyDao.queryBuilder().where(
                HistoryDao.Properties.Type.eq(0)
        ).orderDesc(HistoryDao.Properties.DateLong).list();
        if (historyList != null && historyList.size() > 0) {
            return historyList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Uses Type 1 for both the duplicate check and the new History, so the same text can be stored
     * once in each list.
     */
    public DaoResult saveCommunitySearchHistory(String content) {
        HistoryDao historyDao = daoSession.getHistoryDao();
        History history = loadCommunitySearchHistory(content);
        if (history == null) {
            historyDao.insert(new History(1, content));
            return new DaoResult();
        } else {
            return new DaoResult(false, "\u4fdd\u5b58\u5931\u8d25");
        }
    }

    public DaoResult deleteCommunitySearchHistory(String content) {
        HistoryDao historyDao = daoSession.getHistoryDao();
        History history = loadCommunitySearchHistory(content);
        if (history == null) {
            return new DaoResult(false, "\u5220\u9664\u5931\u8d25");
        } else {
            historyDao.delete(history);
            return new DaoResult();
        }
    }

    public DaoResult clearCommunitySearchHistory() {
        HistoryDao historyDao = daoSession.getHistoryDao();
        List<History> historyList = loadAllCommunitySearchHistory();
        if (historyList.size() > 0) {
            historyDao.deleteInTx(historyList);
        }
        return new DaoResult();
    }

    /**
     * Same query as the home lookup, but with Type 1.
     */
    public History loadCommunitySearchHistory(String content) {
        HistoryDao historyDao = daoSession.getHistoryDao();
        List<History> historyList = historyDao.queryBuilder().where(
                HistoryDao.Properties.Type.eq(1)
        ).where(
                HistoryDao.Properties.Content.eq(content)
        ).orderDesc(HistoryDao.Properties.DateLong).list();
        if (historyList != null && historyList.size() > 0) {
            return historyList.get(0);
        } else {
            return null;
        }
    }

    public List<History> loadAllCommunitySearchHistory() {
        HistoryDao historyDao = daoSession.getHistoryDao();
        List<History> historyList = historyDao.queryBuilder().where(
                HistoryDao.Properties.Type.eq(1)
        ).orderDesc(HistoryDao.Properties.DateLong).list();
        if (historyList != null && historyList.size() > 0) {
            return historyList;
        } else {
            return new ArrayList<>();
        }
    }
}
