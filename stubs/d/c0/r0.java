// Stand-in for the minified name d.c0.r0 = androidx.room.Room (Room 2.4.2 runtime, served).
package d.c0;

import android.content.Context;

import androidx.room.Room;

public final class r0 {
    private r0() {
    }

    public static <T extends s0> s0.a<T> a(Context context, Class<T> klass, String name) {
        return new s0.a<>(Room.databaseBuilder(context, klass, name));
    }
}
