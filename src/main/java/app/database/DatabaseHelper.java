package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.raldefen.manage.app.ENameApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Table access over the app database (EnameDatabaseHelper): insert, update and delete by table
 * name, and queries whose rows come back as column-name to text maps.
 */
public class DatabaseHelper {

    private final Context context;
    /**
     * Set only when built during a schema upgrade, which must not reopen the database.
     */
    private final SQLiteDatabase database;

    public DatabaseHelper() {
        this(ENameApplication.getInstance());
    }

    public DatabaseHelper(Context context) {
        this.context = context;
        this.database = null;
    }

    /**
     * Works on the given, already open database (used from EnameDatabaseHelper.onUpgrade).
     */
    public DatabaseHelper(SQLiteDatabase database) {
        this.context = null;
        this.database = database;
    }

    private SQLiteDatabase db() {
        if (database != null) {
            return database;
        }
        return EnameDatabaseHelper.getInstance(context).getWritableDatabase();
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db().insert(table, nullColumnHack, values);
    }

    /**
     * Inserts every row in one transaction.
     */
    public void insertAll(String table, String nullColumnHack, List<ContentValues> rows) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (ContentValues values : rows) {
                db.insert(table, nullColumnHack, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db().update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db().delete(table, whereClause, whereArgs);
    }

    public void execSQL(String sql) {
        db().execSQL(sql);
    }

    /**
     * Whether a row of table has column equal to value.
     */
    public boolean exists(String table, String column, String value) {
        try (Cursor cursor = db().query(table, new String[]{column}, column + " = ?",
                new String[]{value}, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }

    /**
     * Every row the query returns; empty when none.
     */
    public ArrayList<HashMap<String, String>> queryList(String sql, String[] selectionArgs) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = db().rawQuery(sql, selectionArgs)) {
            while (cursor.moveToNext()) {
                rows.add(readRow(cursor));
            }
        }
        return rows;
    }

    /**
     * The first row the query returns, or null when there is none.
     */
    public HashMap<String, String> queryFirst(String sql, String[] selectionArgs) {
        try (Cursor cursor = db().rawQuery(sql, selectionArgs)) {
            return cursor.moveToFirst() ? readRow(cursor) : null;
        }
    }

    private static HashMap<String, String> readRow(Cursor cursor) {
        HashMap<String, String> row = new HashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // NULL columns read as "": callers call toString() on every value (e.g. a reminder's packnum).
            row.put(cursor.getColumnName(i), cursor.isNull(i) ? "" : cursor.getString(i));
        }
        return row;
    }

    /**
     * The database stays open for the whole process (EnameDatabaseHelper keeps one connection),
     * so there is nothing to release here.
     */
    public void close() {
    }
}
