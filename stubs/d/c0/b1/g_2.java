// Stand-in for the minified name d.c0.b1.g_2 = androidx.room.util.TableInfo (Room 2.4.2, served), wrapping the real one.
package d.c0.b1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class g_2 {
    public final TableInfo real;

    private g_2(TableInfo real) {
        this.real = real;
    }

    public g_2(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> c = new HashMap<>();
        for (Map.Entry<String, a> e : columns.entrySet()) c.put(e.getKey(), e.getValue().real);
        Set<TableInfo.ForeignKey> f = new HashSet<>();
        for (b k : foreignKeys) f.add(k.real);
        Set<TableInfo.Index> i = new HashSet<>();
        for (d_2 k : indices) i.add(k.real);
        this.real = new TableInfo(name, c, f, i);
    }

    /** read: the table as the database holds it */
    public static g_2 a(d.g0.a.g_2 db, String tableName) {
        return new g_2(TableInfo.read(db.real, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && real.equals(((g_2) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** TableInfo.Column */
    public static final class a {
        public final TableInfo.Column real;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey */
    public static final class b {
        public final TableInfo.ForeignKey real;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            real = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.Index */
    public static final class d_2 {
        public final TableInfo.Index real;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            real = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
