// Stand-in for LitePal's org.litepal.LitePal (LitePal is not served): a small ORM over the
// platform's SQLite. assets/litepal.xml names the database and the mapped classes; each mapped
// class gets a table of its simple name (lower case) with an "id" key and one column per field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.LitePalSupport;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static String dbName = "litepal";
    private static final List<String> mapping = new ArrayList<>();

    private LitePal() {}

    public static synchronized void initialize(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        db = null; // a new context (a new app start) opens its own database
        String xml;
        try (InputStream in = context.getAssets().open("litepal.xml");
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            xml = s.hasNext() ? s.next() : "";
        } catch (java.io.IOException e) {
            throw new IllegalStateException("assets/litepal.xml not found", e);
        }
        // Only dbname and the mapping entries are read here. A version entry is ignored, and
        // tables are only created when they are absent. So a field added to a class gets no column
        // in an existing database, unlike LitePal, which alters its tables when the version in
        // litepal.xml rises.
        Matcher m = Pattern.compile("<dbname\\s+value=\"([^\"]+)\"").matcher(xml);
        if (m.find()) dbName = m.group(1);
        mapping.clear();
        m = Pattern.compile("<mapping\\s+class=\"([^\"]+)\"").matcher(xml);
        while (m.find()) mapping.add(m.group(1));
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (db == null) {
            db = context.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
            for (String name : mapping) {
                try {
                    db.execSQL(createSql(Class.forName(name)));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("litepal.xml maps a missing class " + name, e);
                }
            }
        }
        return db;
    }

    private static String createSql(Class<?> c) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(c) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(c)) {
            Class<?> ty = f.getType();
            String st = ty == String.class ? "TEXT" : (ty == float.class || ty == double.class || ty == Float.class || ty == Double.class) ? "REAL" : "INTEGER";
            sql.append(", ").append(f.getName()).append(' ').append(st);
        }
        return sql.append(')').toString();
    }

    /** Fields stored as columns: the non-static, non-transient ones of String, number or boolean type. */
    static List<Field> columns(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
            Class<?> ty = f.getType();
            // Fields of any other type, such as Date or byte[], are skipped in this stub, whereas
            // LitePal stores those types as columns too.
            if (ty != String.class && !ty.isPrimitive() && !Number.class.isAssignableFrom(ty) && ty != Boolean.class) continue;
            f.setAccessible(true);
            out.add(f);
        }
        return out;
    }

    public static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    public static ContentValues values(LitePalSupport o) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : columns(o.getClass())) {
                Object x = f.get(o);
                if (x == null) v.putNull(f.getName());
                else if (x instanceof Boolean) v.put(f.getName(), (Boolean) x ? 1 : 0);
                else if (x instanceof Long || x instanceof Integer) v.put(f.getName(), ((Number) x).longValue());
                else if (x instanceof Number) v.put(f.getName(), ((Number) x).doubleValue());
                else v.put(f.getName(), x.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return v;
    }

    /** Every row of the class's table, or only those with the given ids. */
    public static <T extends LitePalSupport> List<T> findAll(Class<T> c, long... ids) {
        String where = null;
        String[] args = null;
        if (ids.length > 0) {
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) args[i] = String.valueOf(ids[i]);
            String[] marks = new String[ids.length];
            Arrays.fill(marks, "?");
            where = "id IN (" + String.join(",", marks) + ")";
        }
        return query(c, where, args);
    }

    /** where("postId = ?", id): a condition with ? marks, then its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static final class FluentQuery {
        private final String where;
        private final String[] args;

        FluentQuery(String where, String[] args) {
            this.where = where;
            this.args = args;
        }

        public <T extends LitePalSupport> List<T> find(Class<T> c) {
            return query(c, where, args);
        }
    }

    static <T extends LitePalSupport> List<T> query(Class<T> c, String where, String[] args) {
        List<T> out = new ArrayList<>();
        try (Cursor cur = getDatabase().query(table(c), null, where, args, null, null, "id")) {
            while (cur.moveToNext()) {
                T o = c.getDeclaredConstructor().newInstance();
                o.setBaseObjId(cur.getLong(cur.getColumnIndexOrThrow("id")));
                for (Field f : columns(c)) {
                    int i = cur.getColumnIndexOrThrow(f.getName());
                    Class<?> ty = f.getType();
                    if (cur.isNull(i)) continue;
                    if (ty == String.class) f.set(o, cur.getString(i));
                    else if (ty == int.class || ty == Integer.class) f.set(o, cur.getInt(i));
                    else if (ty == long.class || ty == Long.class) f.set(o, cur.getLong(i));
                    else if (ty == boolean.class || ty == Boolean.class) f.set(o, cur.getInt(i) != 0);
                    else if (ty == double.class || ty == Double.class) f.set(o, cur.getDouble(i));
                    else if (ty == float.class || ty == Float.class) f.set(o, cur.getFloat(i));
                }
                out.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return out;
    }
}
