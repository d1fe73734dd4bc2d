// Stand-in for the minified name d.q0.b: androidx.work.Configuration, with its Builder as b.b_2 (a = build).
package d.q0;

import androidx.work.Configuration;

public final class b {
    final Configuration real;

    b(Configuration real) {
        this.real = real;
    }

    public static final class b_2 {
        private final Configuration.Builder builder = new Configuration.Builder();

        public b a() {
            return new b(builder.build());
        }
    }
}
