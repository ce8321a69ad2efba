/*
 * Maps User objects to rows of the sixteen-column USER table: the id key, eight integer fields
 * declared NOT NULL and seven nullable text fields. Writes go through bindValues, which fills
 * statement slots 1 to 16 in column order and leaves null strings unbound; reads go through
 * readEntity, which takes columns from a cursor offset and turns SQL NULL text back into null.
 * After an insert, updateKeyAfterInsert writes the row id into the entity, which getKey and hasKey
 * then report.
 */
package com.belrorel.tipscope.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrorel.tipscope.models.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", in the form greenDAO generates for the User entity.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal, field name and column name of each property must agree with createTable, the
         * bind slots (ordinal plus one) and the readEntity offsets; adding a field means changing
         * all of them together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(4, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Gender = new Property(7, int.class, "gender", false, "GENDER");
        public final static Property Profession = new Property(8, int.class, "profession", false, "PROFESSION");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property Follows = new Property(10, int.class, "follows", false, "FOLLOWS");
        public final static Property Fans = new Property(11, int.class, "fans", false, "FANS");
        public final static Property Cover = new Property(12, String.class, "cover", false, "COVER");
        public final static Property Experience = new Property(13, int.class, "experience", false, "EXPERIENCE");
        public final static Property Point = new Property(14, int.class, "point", false, "POINT");
        public final static Property Likes = new Property(15, int.class, "likes", false, "LIKES");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS; false lets creation fail when USER already exists, which
        // onCreate accepts because it runs only on a fresh database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike HISTORY, the key has no AUTOINCREMENT, so SQLite may reuse the id of a deleted
        // row when a new user is inserted with a null id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"TOKEN\" TEXT," + // 2: token
                "\"USERNAME\" TEXT," + // 3: username
                "\"NICKNAME\" TEXT," + // 4: nickname
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"BIRTHDAY\" TEXT," + // 6: birthday
                "\"GENDER\" INTEGER NOT NULL ," + // 7: gender
                "\"PROFESSION\" INTEGER NOT NULL ," + // 8: profession
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"FOLLOWS\" INTEGER NOT NULL ," + // 10: follows
                "\"FANS\" INTEGER NOT NULL ," + // 11: fans
                "\"COVER\" TEXT," + // 12: cover
                "\"EXPERIENCE\" INTEGER NOT NULL ," + // 13: experience
                "\"POINT\" INTEGER NOT NULL ," + // 14: point
                "\"LIKES\" INTEGER NOT NULL );"); // 15: likes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement is reused between entities, so clearing it keeps a skipped slot, a null id
        // or null string, from carrying over the previous user's value; cleared slots bind as SQL
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Left unbound when null so SQLite chooses the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slot numbers are one more than the property ordinals: uid has ordinal 1 and binds to
        // slot 2, likes has ordinal 15 and binds to slot 16.
        stmt.bindLong(2, entity.getUid());
        // Text fields go through bindText, which skips nulls so those slots stay NULL.
        bindText(stmt, 3, entity.getToken());
        bindText(stmt, 4, entity.getUsername());
        bindText(stmt, 5, entity.getNickname());
        bindText(stmt, 6, entity.getAvatar());
        bindText(stmt, 7, entity.getBirthday());
        // int fields widen to long for bindLong; primitives cannot be null, so these NOT NULL
        // columns always get a value.
        stmt.bindLong(8, entity.getGender());
        stmt.bindLong(9, entity.getProfession());
        bindText(stmt, 10, entity.getDescription());
        stmt.bindLong(11, entity.getFollows());
        stmt.bindLong(12, entity.getFans());
        bindText(stmt, 13, entity.getCover());
        stmt.bindLong(14, entity.getExperience());
        stmt.bindLong(15, entity.getPoint());
        stmt.bindLong(16, entity.getLikes());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Mirrors the DatabaseStatement overload slot for slot for the Android SQLiteStatement
        // type; any change to one must be made in the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        bindText(stmt, 3, entity.getToken());
        bindText(stmt, 4, entity.getUsername());
        bindText(stmt, 5, entity.getNickname());
        bindText(stmt, 6, entity.getAvatar());
        bindText(stmt, 7, entity.getBirthday());
        stmt.bindLong(8, entity.getGender());
        stmt.bindLong(9, entity.getProfession());
        bindText(stmt, 10, entity.getDescription());
        stmt.bindLong(11, entity.getFollows());
        stmt.bindLong(12, entity.getFans());
        bindText(stmt, 13, entity.getCover());
        stmt.bindLong(14, entity.getExperience());
        stmt.bindLong(15, entity.getPoint());
        stmt.bindLong(16, entity.getLikes());
    }

    /**
     * Binding nothing for a null value relies on the preceding clearBindings to leave the slot as
     * NULL.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Same null skipping for SQLiteStatement, used by the second bindValues.
     */
    private static void bindText(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the entity's first column, shifted by offset so a row can start
        // partway through a wider cursor; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments follow the User constructor's order, which must match the column order; text
        // columns are checked with isNull so SQL NULL becomes null, while integer columns are read
        // with getInt directly since createTable declares them NOT NULL.
        User entity = new User( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickname
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birthday
                cursor.getInt(offset + 7), // gender
                cursor.getInt(offset + 8), // profession
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
                cursor.getInt(offset + 10), // follows
                cursor.getInt(offset + 11), // fans
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cover
                cursor.getInt(offset + 13), // experience
                cursor.getInt(offset + 14), // point
                cursor.getInt(offset + 15) // likes
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User in place from the same column positions, setting every field,
        // so no value from its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGender(cursor.getInt(offset + 7));
        entity.setProfession(cursor.getInt(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFollows(cursor.getInt(offset + 10));
        entity.setFans(cursor.getInt(offset + 11));
        entity.setCover(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExperience(cursor.getInt(offset + 13));
        entity.setPoint(cursor.getInt(offset + 14));
        entity.setLikes(cursor.getInt(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Copies the assigned row id into the entity so it can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // True once the entity carries an id, whether set by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
