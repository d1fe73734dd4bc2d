// Stand-in for the minified name g.m.f.i0.p_2: FirebaseRemoteConfigSettings (not served here)
// (b = a new Builder; on the Builder, e = setMinimumFetchIntervalInSeconds, c = build).
package g.m.f.i0;

public final class p_2 {
    private final long minimumFetchIntervalInSeconds;

    private p_2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        private long interval = 43200L;

        public Builder e(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            interval = seconds;
            return this;
        }

        public p_2 c() {
            return new p_2(interval);
        }
    }
}
