// Stand-in for the minified name d.c0.k0 = androidx.room.InvalidationTracker (Room 2.4.2, served).
package d.c0;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

public class k0 extends InvalidationTracker {
    public k0(s0 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
