/*
 * Enumerates the customer document kinds and maps each one to a lowercase JSON string. A Gson
 * TypeAdapter, registered by the JsonAdapter annotation, does the mapping, so JSON carries "cpf"
 * or "cnpj" rather than the constant name.
 */
package br.com.m4u.fulldigital.wallet.dto.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Document type
 */
@JsonAdapter(DocumentType.DocumentTypeAdapter.class)
public enum DocumentType {
    CNPJ("cnpj"),

    CPF("cpf");

    private String value;

    DocumentType(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive linear match on the wire value. For example, "cpf" gives CPF, while "CPF" or
     * any unknown text gives null rather than an exception.
     */
    public static DocumentType fromValue(String input) {
        for (DocumentType b : DocumentType.values()) {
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

    public static class DocumentTypeAdapter extends TypeAdapter<DocumentType> {

        @Override
        public void write(final JsonWriter jsonWriter, final DocumentType enumeration) throws IOException {
            // Writes the lowercase value, not name(), so the JSON string is "cnpj" and not "CNPJ".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public DocumentType read(final JsonReader jsonReader) throws IOException {
            // Reads the token as a string and passes it through fromValue, so unrecognised values
            // deserialise to null.
            return DocumentType.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }
}
