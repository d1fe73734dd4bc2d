// Stand-in for the minified name d.c0.r0: androidx.room.Room (a = databaseBuilder), whose builder hands on to Room's
// (b = addMigrations, e = fallbackToDestructiveMigration, d = build).
package d.c0;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class r0 {
    private r0() {
    }

    public static <T extends s0> Builder<T> a(Context context, Class<T> klass, String name) {
        return new Builder<>(Room.databaseBuilder(context, klass, name));
    }

    public static final class Builder<T extends s0> {
        private final RoomDatabase.Builder<T> builder;

        Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public Builder<T> b(d.c0.a1.b... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public Builder<T> e() {
            builder.fallbackToDestructiveMigration();
            return this;
        }

        public T d() {
            return builder.build();
        }
    }
}
