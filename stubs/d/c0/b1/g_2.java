// Stand-in for the minified name d.c0.b1.g_2: androidx.room.util.TableInfo (a = read), with Column (g_2.a),
// ForeignKey (g_2.b) and Index (g_2.d_2) given in the generated code's order; compares as Room's TableInfo does.
package d.c0.b1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

public final class g_2 {
    private final TableInfo info;

    private g_2(TableInfo info) {
        this.info = info;
    }

    public g_2(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b key : foreignKeys) {
            realForeignKeys.add(key.foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_2 index : indices) {
            realIndices.add(index.index);
        }
        info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public static g_2 a(d.g0.a.g_2 database, String tableName) {
        return new g_2(TableInfo.read(database.real, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && info.equals(((g_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a {
        final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b {
        final TableInfo.ForeignKey foreignKey;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static final class d_2 {
        final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }

        public d_2(String name, boolean unique, List<String> columns) {
            index = new TableInfo.Index(name, unique, columns);
        }
    }
}
