// Stand-in for the Glassbox SDK's com.soltefen.mobile.utils.ReflectionUtils (not served): calls into classes whose
// member names are not known (the SDK's are minified), by the shape of the member, and type checks against classes
// known only by name (ScrollViewClass).
package com.soltefen.mobile.utils;

import com.soltefen.mobile.core.ScrollViewClass;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectionUtils {
    private static final ReflectionUtils INSTANCE = new ReflectionUtils();

    private ReflectionUtils() {
    }

    public static ReflectionUtils getInstance() {
        return INSTANCE;
    }

    /** Whether the object's class, or one of its superclasses, is the named class. */
    public boolean instanceOf(ScrollViewClass viewClass, Object object) {
        for (Class<?> type = object == null ? null : object.getClass(); type != null; type = type.getSuperclass()) {
            if (type.getName().equals(viewClass.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the first static method declared by the class that takes as many parameters as are given, of types that
     * accept them (primitives take their boxes); returns its result, or null when the class declares none or the call
     * fails.
     */
    public static Object invokeStaticMethodFromDeclaredClassByNumberOfParams(Class<?> type, Object... params) {
        for (Method method : type.getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) || !accepts(method.getParameterTypes(), params)) {
                continue;
            }
            try {
                method.setAccessible(true);
                return method.invoke(null, params);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] params) {
        if (types.length != params.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> expected = types[i].isPrimitive() ? box(types[i]) : types[i];
            if (params[i] == null ? types[i].isPrimitive() : !expected.isInstance(params[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        return Character.class;
    }
}
