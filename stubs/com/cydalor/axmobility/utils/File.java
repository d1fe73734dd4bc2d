// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// its file helpers: whole-file text and JSON (Gson) objects.
package com.cydalor.axmobility.utils;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class File {
    private File() {
    }

    /** The file's text, or null when it can't be read. */
    public static String read(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The object stored as JSON in the file, or null when the file can't be read or parsed. */
    public static Object deserialize(String path, Class<?> type) {
        String content = read(path);
        if (content == null) {
            return null;
        }
        try {
            return new Gson().fromJson(content, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void serialize(String path, Object object) throws IOException {
        Files.write(Paths.get(path), new Gson().toJson(object).getBytes(StandardCharsets.UTF_8));
    }
}
