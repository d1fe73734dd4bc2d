// Stand-in for the minified name d.q0.p_2: androidx.work.OneTimeWorkRequest, with its Builder as p_2.a (a = addTag,
// h = setInitialDelay, i = setInputData, b = build).
package d.q0;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

public final class p_2 {
    final OneTimeWorkRequest real;

    p_2(OneTimeWorkRequest real) {
        this.real = real;
    }

    public static final class a {
        private final OneTimeWorkRequest.Builder builder;

        public a(Class<? extends ListenableWorker> workerClass) {
            builder = new OneTimeWorkRequest.Builder(workerClass);
        }

        public a a(String tag) {
            builder.addTag(tag);
            return this;
        }

        public a h(long duration, TimeUnit unit) {
            builder.setInitialDelay(duration, unit);
            return this;
        }

        public a i(e_2 data) {
            builder.setInputData(data.real);
            return this;
        }

        public p_2 b() {
            return new p_2(builder.build());
        }
    }
}
