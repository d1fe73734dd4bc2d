// Stand-in for the minified name d.q0.e_2: androidx.work.Data, with its Builder as e_2.a (e = putBoolean,
// f = putDouble, g = putInt, h = putLong, i = putString, j = putStringArray, a = build).
package d.q0;

import androidx.work.Data;

public final class e_2 {
    final Data real;

    e_2(Data real) {
        this.real = real;
    }

    public static final class a {
        private final Data.Builder builder = new Data.Builder();

        public a e(String key, boolean value) {
            builder.putBoolean(key, value);
            return this;
        }

        public a f(String key, double value) {
            builder.putDouble(key, value);
            return this;
        }

        public a g(String key, int value) {
            builder.putInt(key, value);
            return this;
        }

        public a h(String key, long value) {
            builder.putLong(key, value);
            return this;
        }

        public a i(String key, String value) {
            builder.putString(key, value);
            return this;
        }

        public a j(String key, String[] value) {
            builder.putStringArray(key, value);
            return this;
        }

        public e_2 a() {
            return new e_2(builder.build());
        }
    }
}
