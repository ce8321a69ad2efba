/*
 * Maps History objects to rows of the HISTORY table: an autoincrement id, an integer type,
 * nullable text content and a long dateLong. bindValues writes an entity into statement slots 1 to
 * 4, readEntity builds or refills one from cursor columns starting at an offset, and
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.belrorel.tipscope.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrorel.tipscope.models.History;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY", in the form greenDAO generates for the History entity.
 */
public class HistoryDao extends AbstractDao<History, Long> {

    public static final String TABLENAME = "HISTORY";

    /**
     * Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals match the column order in createTable and the cursor offsets used by
         * readEntity; only Id is the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property DateLong = new Property(3, long.class, "dateLong", false, "DATE_LONG");
    }


    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS so the call does nothing when the table already exists;
        // false makes a second creation fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"CONTENT\" TEXT," + // 2: content
                "\"DATE_LONG\" INTEGER NOT NULL );"); // 3: dateLong
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        // The statement is reused, so clearing first keeps a skipped slot such as a null content
        // from holding the previous entity's value; cleared slots bind as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id the slot stays NULL, so on insert SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getDateLong());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        // Same binding as above for the Android SQLiteStatement overload; the two must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getDateLong());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which lets the row
        // start partway through a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public History readEntity(Cursor cursor, int offset) {
        // NULL text reads back as null, while type and dateLong are read directly because their
        // columns are NOT NULL.
        History entity = new History( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.getLong(offset + 3) // dateLong
        );
        return entity;
    }

    /**
     * Refills an existing entity in place from the same columns as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateLong(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(History entity, long rowId) {
        // Storing the row id in the entity means a later update or delete of the same object
        // targets this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(History entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(History entity) {
        // False for an entity whose id is still null, for instance one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
