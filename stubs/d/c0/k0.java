// Stand-in for the minified name d.c0.k0: androidx.room.InvalidationTracker.
package d.c0;

import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

public class k0 extends InvalidationTracker {
    public k0(s0 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
