// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the native data model's calls. No native core runs here: the data model is a map of parameter names to values
// in this process, object tables are numbered instances under their object name ("Device.X.Core.1."), and the
// calls answer like the native ones (a negative result or a last error on failure).
package com.cydalor.axmobility.jni;

import com.cydalor.axmobility.datamodel.ObjectTemplate;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.WriteHook;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JNI {
    private static final int NO_ERROR = 0;
    private static final int ERROR_NOT_FOUND = 1;
    private static final int ERROR_INVALID_HANDLE = 2;
    private static final int ERROR_INVALID_VALUE = 3;

    private static final Map<String, Object> PARAMETERS = new ConcurrentHashMap<>();
    private static final List<ObjectTemplate> TEMPLATES = new ArrayList<>();
    private static final List<ReadHook> READ_HOOKS = new ArrayList<>();
    private static final List<WriteHook> WRITE_HOOKS = new ArrayList<>();
    /** Handle -> [object name, instance number]; instance 0 is the table itself, before its first instance. */
    private static final Map<Long, Object[]> INSTANCES = new ConcurrentHashMap<>();
    private static long nextHandle = 1;
    private static int lastError = NO_ERROR;

    private JNI() {
    }

    public static synchronized int get_last_error() {
        return lastError;
    }

    public static String strerror(int error) {
        switch (error) {
            case NO_ERROR:
                return "no error";
            case ERROR_NOT_FOUND:
                return "object not found";
            case ERROR_INVALID_HANDLE:
                return "invalid object instance";
            case ERROR_INVALID_VALUE:
                return "invalid value";
            default:
                return "error " + error;
        }
    }

    public static synchronized Object dm_get(String name) {
        lastError = PARAMETERS.containsKey(name) ? NO_ERROR : ERROR_NOT_FOUND;
        return PARAMETERS.get(name);
    }

    /** Values are applied at once here, so a pending value is the current one. */
    public static Object dm_get_pending(String name) {
        return dm_get(name);
    }

    public static synchronized int dm_set(String name, Object value) {
        if (value == null) {
            lastError = ERROR_INVALID_VALUE;
            return -1;
        }
        PARAMETERS.put(name, value);
        lastError = NO_ERROR;
        return 0;
    }

    public static synchronized int dm_add_template(ObjectTemplate template) {
        TEMPLATES.add(template);
        lastError = NO_ERROR;
        return 0;
    }

    public static synchronized int dm_register_read_hook(ReadHook hook) {
        READ_HOOKS.add(hook);
        lastError = NO_ERROR;
        return 0;
    }

    public static synchronized int dm_register_write_hook(WriteHook hook) {
        WRITE_HOOKS.add(hook);
        lastError = NO_ERROR;
        return 0;
    }

    public static synchronized long dm_get_object_instance(String objectName) {
        String name = objectName.endsWith(".") ? objectName : objectName + ".";
        lastError = NO_ERROR;
        return newHandle(name, 0);
    }

    public static synchronized long dm_get_next_object_instance(long handle) {
        Object[] instance = INSTANCES.get(handle);
        if (instance == null) {
            lastError = ERROR_INVALID_HANDLE;
            return handle;
        }
        lastError = NO_ERROR;
        return newHandle((String) instance[0], (Integer) instance[1] + 1);
    }

    public static synchronized int dm_instance_set(long handle, String name, Object value) {
        Object[] instance = INSTANCES.get(handle);
        if (instance == null || (Integer) instance[1] == 0) {
            lastError = ERROR_INVALID_HANDLE;
            return -1;
        }
        return dm_set(instance[0] + String.valueOf(instance[1]) + "." + name, value);
    }

    /** Deletes the instances numbered after the handle's one, with their parameters. */
    public static synchronized int dm_instance_delete_next(long handle) {
        Object[] instance = INSTANCES.get(handle);
        if (instance == null) {
            lastError = ERROR_INVALID_HANDLE;
            return -1;
        }
        String object = (String) instance[0];
        int last = (Integer) instance[1];
        for (Iterator<String> names = PARAMETERS.keySet().iterator(); names.hasNext(); ) {
            String name = names.next();
            if (!name.startsWith(object)) {
                continue;
            }
            String rest = name.substring(object.length());
            int dot = rest.indexOf('.');
            if (dot > 0 && rest.substring(0, dot).matches("\\d+") && Integer.parseInt(rest.substring(0, dot)) > last) {
                names.remove();
            }
        }
        lastError = NO_ERROR;
        return 0;
    }

    private static long newHandle(String objectName, int number) {
        long handle = nextHandle++;
        INSTANCES.put(handle, new Object[]{objectName, number});
        return handle;
    }
}
