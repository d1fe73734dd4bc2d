// Stand-in for the minified name d.c0.a1.b = androidx.room.migration.Migration (Room 2.4.2, served).
package d.c0.a1;

import androidx.room.migration.Migration;

public abstract class b extends Migration {
    public b(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
