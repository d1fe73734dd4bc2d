package com.lanlevio.module.shared.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The text of a JSON file: one in the app's files (by path) or a bundled asset (its stream).
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static String readJsonFile(String path) throws IOException {
        return readJsonFile(new FileInputStream(path));
    }

    /** Reads the stream to its end as UTF-8 and closes it. */
    public static String readJsonFile(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
