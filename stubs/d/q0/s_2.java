// Stand-in for the minified name d.q0.s_2: androidx.work.PeriodicWorkRequest, with its Builder as s_2.a (a = addTag,
// i = setInputData, b = build).
package d.q0;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class s_2 {
    final PeriodicWorkRequest real;

    s_2(PeriodicWorkRequest real) {
        this.real = real;
    }

    public static final class a {
        private final PeriodicWorkRequest.Builder builder;

        public a(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit);
        }

        public a a(String tag) {
            builder.addTag(tag);
            return this;
        }

        public a i(e_2 data) {
            builder.setInputData(data.real);
            return this;
        }

        public s_2 b() {
            return new s_2(builder.build());
        }
    }
}
