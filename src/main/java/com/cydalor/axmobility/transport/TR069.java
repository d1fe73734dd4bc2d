/*
 * Transport driver that holds only its encrypted key. It hands out a freshly decrypted Key on
 * every extract() call and serializes to a JSON object with a single "key" field, which
 * Builder.deserialize parses back into a new driver.
 */
package com.cydalor.axmobility.transport;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class TR069 implements TransportDriver {

	private final String key;

	private TR069(String key) {
		this.key = key;
	}

	public static TR069.Builder Builder() {
		return new TR069.Builder();
	}

	@Override
	public Key extract() {
		return new Key(key);
	}

	@Override
	public String getRawKey() {
		return this.key;
	}

	@Override
	public TransportDriverModel getType() {
		return TransportDriverModel.TR069;
	}

	@Override
	public Object serialize() {
		Info info = new Info(key);
		return new Gson().toJson(info);
	}

	public static class Info {

		@SerializedName("key")
	    public String key;

		public Info(String key) {
			this.key = key;
		}
	}

	public static class Builder implements TransportDriverBuilder {

		public TR069 build(String key) { return new TR069(key); }

		@Override
		public TR069 deserialize(Object raw) {
			// raw must be the JSON string produced by serialize; the cast fails on any other type.
			Info info = new Gson().fromJson((String) raw, Info.class);
			return build(info.key);
		}
	}
}
