/*
 * Maps primitive types to their wrapper classes and leaves any other class unchanged.
 */
package com.lanrerel.signal;

import java.util.HashMap;
import java.util.Map;

public class TypeCheck {
    private static Map<Class<?>, Class<?>> revertMap = new HashMap<>();

    static {
        revertMap.put(int.class, Integer.class);
        revertMap.put(float.class, Float.class);
        revertMap.put(long.class, Long.class);
        revertMap.put(double.class, Double.class);
        revertMap.put(byte.class, Byte.class);
        revertMap.put(short.class, Short.class);
        revertMap.put(boolean.class, Boolean.class);
        revertMap.put(char.class, Character.class);
    }

    /**
     * Each of the eight primitives maps to its wrapper, e.g. int.class gives Integer.class; any
     * class not in the map, such as void.class, is returned as passed.
     */
    static Class<?> revert(Class<?> clazz) {
        return revertMap.getOrDefault(clazz, clazz);
    }
}
