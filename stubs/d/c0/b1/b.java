// Stand-in for the minified name d.c0.b1.b = androidx.room.util.CursorUtil (Room 2.4.2, served).
package d.c0.b1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b {
    private b() {
    }

    /** getColumnIndexOrThrow */
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
