/*
 * Builds a read or write query for the CWMP library and turns it into JSON. A HookInfoBuilder
 * fills one HookInfoData and hands that same object to the HookInfo it builds, so later calls on
 * that builder also change the built query. toString serializes the data through
 * HookInfoSerializer, which drops the hook type and, for reads, the check flag.
 */
package com.cydalor.axmobility.datamodel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Type that serializes a data query to JSON to be interpreted correctly by the CWMP-lib
 *
 */
public class HookInfo {

	/**
	 * Keeps the builder's data object itself rather than a copy.
	 */
	private HookInfo(HookInfoData data) {
		this.info = data;
	}

	public String getObjectName() {
		return this.info.objectName;
	}

	public String getParameter() {
		return this.info.parameterName;
	}

	public boolean getStillChecking() {
		return this.info.check;
	}

	public String getValue() {
		return this.info.value;
	}

	@Override
	public String toString() {
		// Registering the adapter for HookInfoData makes gson.toJson go through HookInfoSerializer
		// instead of plain field reflection.
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(HookInfoData.class, new HookInfoSerializer());
		Gson gson = builder.create();
		return gson.toJson(this.info);
	}

	public static class HookInfoBuilder {
		public HookInfoBuilder() {
			this.data = new HookInfoData();
		}

		/**
		 * The hook type is only passed here, so each built query has one; it decides in the
		 * serializer whether "check" is written.
		 */
		public HookInfo build(HookType type) {
			this.data.type = type;
			return new HookInfo(this.data);
		}

		public HookInfoBuilder withChecking(boolean check) {
			this.data.check = check;
			return this;
		}

		public HookInfoBuilder withObjectName(String objectName) {
			this.data.objectName = objectName;
			return this;
		}

		public HookInfoBuilder withParameterName(String parameterName) {
			this.data.parameterName = parameterName;
			return this;
		}

		public HookInfoBuilder withValue(String value) {
			this.data.value = value;
			return this;
		}

		private HookInfoData data;
	}

	/**
	 * Example of the output: a WRITE with object O, parameter P, value V and checking on gives
	 * {"check":true,"object":"O","parameter":"P","value":"V"}, while a READ with only object O
	 * gives {"object":"O"}.
	 */
	public static class HookInfoSerializer implements JsonSerializer<HookInfoData> {
		@Override
		public JsonElement serialize(HookInfoData src, Type typeOfSrc, JsonSerializationContext context) {
			// A separate plain Gson is used because serializing src through the context would call
			// this same serializer again.
			Gson gson = new Gson();
			JsonObject object = (JsonObject) gson.toJsonTree(src);
			// The type only selects the shape of the query and is not part of the JSON.
			object.remove("type");
			// Reads carry no check flag. Gson leaves out null fields by default, so a read built
			// with only an object name has just "object".
			if (src.type == HookType.READ) {
				object.remove("check");
			}
			return object;
		}
	}

	public static class HookInfoData {
		@Expose(serialize = false, deserialize = false)
		public HookType type;

		@SerializedName("check")
		public boolean check;

		@SerializedName("object")
		public String objectName;

		@SerializedName("parameter")
		public String parameterName;

		@SerializedName("value")
		public String value;

		private HookInfoData() {}
	}

	private HookInfoData info;
}
