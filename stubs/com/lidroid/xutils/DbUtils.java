// Stand-in for xUtils 2 (not served by any registry here): a small working replacement, see README.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A small ORM over SQLite: a table per entity class, named by @Table; a column per non-static
 * field not marked @Transient, named by @Column or the field's name; the field "id" is the
 * auto-increment key.
 */
public class DbUtils {
    private final SQLiteDatabase database;
    private boolean allowTransaction;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * A changed version is only recorded here; xUtils would instead call its upgrade listener or
     * drop the existing tables.
     */
    public static DbUtils create(DaoConfig config) {
        SQLiteDatabase database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        if (database.getVersion() != config.dbVersion) {
            database.setVersion(config.dbVersion);
        }
        return new DbUtils(database);
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public void save(Object entity) throws DbException {
        Class<?> type = entity.getClass();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + tableName(type) + "\" (");
        for (Field field : fields(type)) {
            sql.append('"').append(columnName(field)).append("\" ");
            if (isId(field)) {
                sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
            } else {
                // Every field other than int or Integer becomes a TEXT column and is read back
                // with getString, while xUtils chooses the column type and conversion from the
                // field's type.
                sql.append(isInteger(field) ? "INTEGER" : "TEXT");
                if (field.isAnnotationPresent(Unique.class)) {
                    sql.append(" UNIQUE");
                }
            }
            sql.append(", ");
        }
        sql.setLength(sql.length() - 2);
        begin();
        try {
            database.execSQL(sql.append(')').toString());
            long id = database.insertOrThrow(tableName(type), null, values(entity));
            for (Field field : fields(type)) {
                if (isId(field)) {
                    field.set(entity, (int) id);
                }
            }
            end();
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        } finally {
            finish();
        }
    }

    public void update(Object entity) throws DbException {
        begin();
        try {
            for (Field field : fields(entity.getClass())) {
                if (isId(field)) {
                    database.update(tableName(entity.getClass()), values(entity), "\"" + columnName(field) + "\" = ?",
                            new String[]{String.valueOf(field.get(entity))});
                }
            }
            end();
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        } finally {
            finish();
        }
    }

    /** The matching rows as entities, or null when the entity's table does not exist yet. */
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> type = selector.getEntityType();
        String table = tableName(type);
        try {
            Cursor exists = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table});
            boolean found = exists.moveToFirst();
            exists.close();
            if (!found) {
                return null;
            }
            Cursor cursor = database.query("\"" + table + "\"", null, selector.getWhereClause(),
                    selector.getWhereArgs(), null, null, null);
            List<T> result = new ArrayList<T>();
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T entity = (T) type.getDeclaredConstructor().newInstance();
                for (Field field : fields(type)) {
                    int index = cursor.getColumnIndex(columnName(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, isInteger(field) ? (Object) cursor.getInt(index) : cursor.getString(index));
                    }
                }
                result.add(entity);
            }
            cursor.close();
            return result;
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    private void begin() {
        if (allowTransaction) {
            database.beginTransaction();
        }
    }

    private void end() {
        if (allowTransaction) {
            database.setTransactionSuccessful();
        }
    }

    private void finish() {
        if (allowTransaction) {
            database.endTransaction();
        }
    }

    private static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(entity.getClass())) {
            Object value = field.get(entity);
            if (!isId(field) && value != null) {
                values.put(columnName(field), String.valueOf(value));
            }
        }
        return values;
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Transient.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String columnName(Field field) {
        Column column = field.getAnnotation(Column.class);
        return column != null ? column.column() : field.getName();
    }

    private static boolean isId(Field field) {
        return field.getName().equals("id");
    }

    private static boolean isInteger(Field field) {
        return field.getType() == int.class || field.getType() == Integer.class;
    }

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}
