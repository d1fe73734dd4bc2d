/*
 * Reads public int constants from a class by field name through reflection, caching non-zero
 * results per class. It also flattens file paths into lowercase, underscore-joined names with a
 * fixed prefix.
 */
package app.util.reflect;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceLookup {
    public static Map<Class<?>, Map<String, Integer>> classIdCache = new ConcurrentHashMap<>();

    /**
     * For example, res/a-b becomes joda_res_a_b.
     */
    public static String toPrefixedKey(String key) {
        String k = "joda_" + buildNameFromPath(key);
        return k;
    }

    /**
     * Returns 0 when the field is missing, not public, or not convertible to int. Zero results are
     * never cached, so those lookups repeat reflection on every call.
     */
    public static int getIdentifier(Class<?> clazz, String name) {
        Map<String, Integer> fieldMap = null;
        if (!classIdCache.containsKey(clazz)) {
            fieldMap = new ConcurrentHashMap<>();
            classIdCache.put(clazz, fieldMap);
        } else {
            fieldMap = classIdCache.get(clazz);
        }

        if (fieldMap.containsKey(name)) {
            return fieldMap.get(name);
        }

        int iv = 0;
        try {
            Field f = clazz.getField(name);
            iv = f.getInt(null);
            if(iv != 0) fieldMap.put(name, iv);
        } catch (Exception e) {
            String err = "Failed to retrieve identifier: type=" + clazz + " name=" + name;
        }
        return iv;
    }

    public static String buildNameFromPath(String path) {
        StringBuffer sb = new StringBuffer();
        File f = new File(path);
        List<String> names = new ArrayList<>();
        // Collects path segments from leaf to root.
        do {
            names.add(f.getName());
            f = f.getParentFile();
        } while (f != null);

        // Walks the list backwards so the name reads from the root. For example, a/b-c+d.png gives
        // a_b-c+d.png, then a_b_cplusd.png after the replacements below.
        for (int i = names.size() - 1; i >= 0; --i) {
            if (sb.length() > 0) sb.append("_");
            sb.append(names.get(i));
        }

        String n = sb.toString();
        return n.replace('-', '_').replace("+", "plus").toLowerCase(Locale.US);
    }
}
