// Stand-in for com.google.android.gms.analytics.HitBuilders (the analytics SDK is not served): builds hits as maps of
// Measurement Protocol parameters. Minified names: d = build; EventBuilder l = setCategory, k = setAction,
// m = setLabel; TimingBuilder k = setCategory, m = setValue, n = setVariable, l = setLabel; ScreenViewBuilder g =
// setCampaignParamsFromUrl.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {
    private HitBuilders() {
    }

    public static class HitBuilder<T extends HitBuilder<T>> {
        protected final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        protected T put(String key, String value) {
            if (value != null) {
                params.put(key, value);
            }
            return (T) this;
        }

        public T set(String key, String value) {
            return put(key, value);
        }

        public T setCustomDimension(int index, String dimension) {
            return put("&cd" + index, dimension);
        }

        public T setCampaignParamsFromUrl(String url) {
            return put("&cc", url);
        }

        public T g(String url) {
            return setCampaignParamsFromUrl(url);
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }

        public Map<String, String> d() {
            return build();
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return put("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return put("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return put("&el", label);
        }

        public EventBuilder setValue(long value) {
            return put("&ev", String.valueOf(value));
        }

        public EventBuilder l(String category) {
            return setCategory(category);
        }

        public EventBuilder k(String action) {
            return setAction(action);
        }

        public EventBuilder m(String label) {
            return setLabel(label);
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder() {
            put("&t", "timing");
        }

        public TimingBuilder setCategory(String category) {
            return put("&utc", category);
        }

        public TimingBuilder setValue(long value) {
            return put("&utt", String.valueOf(value));
        }

        public TimingBuilder setVariable(String variable) {
            return put("&utv", variable);
        }

        public TimingBuilder setLabel(String label) {
            return put("&utl", label);
        }

        public TimingBuilder k(String category) {
            return setCategory(category);
        }

        public TimingBuilder l(String label) {
            return setLabel(label);
        }

        public TimingBuilder m(long value) {
            return setValue(value);
        }

        public TimingBuilder n(String variable) {
            return setVariable(variable);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            put("&t", "screenview");
        }
    }
}
