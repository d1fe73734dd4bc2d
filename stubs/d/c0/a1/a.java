// Stand-in for the minified name d.c0.a1.a: androidx.room.migration.AutoMigrationSpec.
package d.c0.a1;

public interface a extends androidx.room.migration.AutoMigrationSpec {
}
