/*
 * Enumerates how a customer line is identified, either MSISDN or ICCID. A Gson TypeAdapter
 * attached through JsonAdapter maps each constant to and from its lowercase JSON string.
 */
package br.com.m4u.fulldigital.wallet.dto.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Identifier type
 */
@JsonAdapter(IdentifierType.IdentifierTypeAdapter.class)
public enum IdentifierType {
    MSISDN("msisdn"),

    ICCID("iccid");

    private String value;

    IdentifierType(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive linear search over the constants. For example, "msisdn" gives MSISDN and
     * "iccid" gives ICCID, while "MSISDN" or any other text gives null.
     */
    public static IdentifierType fromValue(String input) {
        for (IdentifierType b : IdentifierType.values()) {
            if (String.valueOf(b.value).equals(input)) {
                return b;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static class IdentifierTypeAdapter extends TypeAdapter<IdentifierType> {

        @Override
        public void write(final JsonWriter jsonWriter, final IdentifierType enumeration) throws IOException {
            // Emits getValue(), so the JSON holds the lowercase string, not the enum name.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public IdentifierType read(final JsonReader jsonReader) throws IOException {
            // Unknown strings in incoming JSON become a null field rather than a parse error.
            return IdentifierType.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }
}
