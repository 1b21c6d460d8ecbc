// Stand-in for the B4A SQL library, written from this app's callers: Android SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Only plain statements, bound non-queries and queries are covered; the B4A SQL also offers
 * transactions and ExecQuerySingleResult, which this stub lacks.
 */
public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String file, boolean create) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).toString(), null,
                create ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public void ExecNonQuery(String sql) {
        db.execSQL(sql);
    }

    public void ExecNonQuery2(String sql, List args) {
        db.execSQL(sql, args.getObject().toArray());
    }

    public Cursor ExecQuery(String sql) {
        return db.rawQuery(sql, null);
    }

    public void Close() {
        if (db != null)
            db.close();
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
