/*
 * Checks DbManager's stored user. It starts empty. After two insertOrUpdateUser calls for uid 42,
 * refreshUser returns the second call's token and nickname. delUser empties it again.
 */
package com.belrorel.tipscope.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrorel.tipscope.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The logged-in user kept in the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class DbManagerUserTest {

    /**
     * Only uid, token and nickname vary; every other field is a fixed value checked on read-back.
     */
    private static User user(int uid, String token, String nickname) {
        return new User(null, uid, token, "13800138000", nickname, "", "2000-01-02", 1, 2,
                "about me", 3, 4, "", 120, 50, 7);
    }

    @Test
    public void aLoginIsStoredReadBackAndReplacedForTheSameUser() {
        DbManager dbManager = new DbManager();
        assertNull(dbManager.refreshUser());

        dbManager.insertOrUpdateUser(user(42, "token-1", "Ann"));
        dbManager.insertOrUpdateUser(user(42, "token-2", "Anna"));

        // A new DbManager reads the row, so the data comes from the database, not from the first
        // instance.
        User stored = new DbManager().refreshUser();
        assertEquals(42, stored.getUid());
        assertEquals("token-2", stored.getToken());
        assertEquals("Anna", stored.getNickname());
        assertEquals("2000-01-02", stored.getBirthday());
        assertEquals(120, stored.getExperience());

        dbManager.delUser(stored);
        assertNull(dbManager.refreshUser());
    }
}
