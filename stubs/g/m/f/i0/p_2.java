// Stand-in for the minified name g.m.f.i0.p_2: com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
// (firebase-config is not served; b = Builder, builder e = setMinimumFetchIntervalInSeconds, c = build).
package g.m.f.i0;

public final class p_2 {
    public final long minimumFetchIntervalInSeconds;

    private p_2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        private long interval = 12 * 60 * 60;

        public Builder e(long seconds) {
            interval = seconds;
            return this;
        }

        public p_2 c() {
            return new p_2(interval);
        }
    }
}
