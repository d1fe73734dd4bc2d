// Stand-in for the minified name d.c0.a1.a = androidx.room.migration.AutoMigrationSpec (Room 2.4.2, served).
package d.c0.a1;

import androidx.room.migration.AutoMigrationSpec;

public interface a extends AutoMigrationSpec {
}
