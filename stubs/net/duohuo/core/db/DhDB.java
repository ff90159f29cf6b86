// Stand-in for the maker's framework class net.duohuo.core.db.DhDB, written from its callers in this app: plain beans kept in SQLite, one table per class, one column per field.
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class DhDB {

    /** Row key of each table; beans read from a table remember theirs, so save() updates them. */
    private static final String KEY = "_dhid";

    private final SQLiteDatabase db;

    private final Set<Class<?>> tables = new HashSet<>();

    private final Map<Object, Long> rowIds = new WeakHashMap<>();

    public DhDB(Context context) {
        db = new SQLiteOpenHelper(context, "dhdb.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /** The first row matching the where clause (with ? args), or null. */
    public synchronized <T> T queryFrist(Class<T> type, String where, Object... args) {
        List<T> list = query(type, where, args, " LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** The rows matching the where clause (null for all). */
    public synchronized <T> List<T> queryList(Class<T> type, String where) {
        return query(type, where, new Object[0], "");
    }

    /** Inserts the bean, or updates its row when it was read from or saved to this table. */
    public synchronized void save(Object bean) {
        table(bean.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object v = f.get(bean);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Number || v instanceof String) {
                    values.put(f.getName(), v.toString());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    values.put(f.getName(), JSON.toJSONString(v));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        Long id = rowIds.get(bean);
        if (id != null && db.update(name(bean.getClass()), values, KEY + "=?", new String[]{id.toString()}) > 0) {
            return;
        }
        rowIds.put(bean, db.insert(name(bean.getClass()), null, values));
    }

    /** Deletes the row of a bean read from or saved to its table. */
    public synchronized void delete(Object bean) {
        Long id = rowIds.remove(bean);
        if (id != null) {
            db.delete(name(bean.getClass()), KEY + "=?", new String[]{id.toString()});
        }
    }

    private <T> List<T> query(Class<T> type, String where, Object[] args, String limit) {
        table(type);
        String[] a = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            a[i] = String.valueOf(args[i]);
        }
        List<T> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT * FROM " + name(type) + (where == null ? "" : " WHERE " + where) + limit, a)) {
            while (c.moveToNext()) {
                T bean = type.newInstance();
                for (Field f : fields(type)) {
                    int i = c.getColumnIndex(f.getName());
                    if (!c.isNull(i)) {
                        f.set(bean, value(f, c.getString(i)));
                    }
                }
                rowIds.put(bean, c.getLong(c.getColumnIndex(KEY)));
                list.add(bean);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private static Object value(Field f, String s) {
        Class<?> t = f.getType();
        if (t == String.class) {
            return s;
        } else if (t == int.class || t == Integer.class) {
            return Integer.valueOf(s);
        } else if (t == long.class || t == Long.class) {
            return Long.valueOf(s);
        } else if (t == boolean.class || t == Boolean.class) {
            return "1".equals(s) || "true".equals(s);
        } else if (t == double.class || t == Double.class) {
            return Double.valueOf(s);
        } else if (t == float.class || t == Float.class) {
            return Float.valueOf(s);
        }
        return JSON.parseObject(s, f.getGenericType());
    }

    private void table(Class<?> type) {
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(type))
                    .append(" (").append(KEY).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) {
                sql.append(", ").append(f.getName());
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    private static String name(Class<?> type) {
        return type.getName().replace('.', '_').replace('$', '_');
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }
}
