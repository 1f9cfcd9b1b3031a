/*
 * Caches the Java class name for each KClassRef in a static ConcurrentHashMap, so repeated lookups
 * skip resolving the Java class.
 */
package util.reflect;

import jvm.ClassMapping;

import app.reflect.KClassRef;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap<KClassRef<?>, String> nameCache = new ConcurrentHashMap();

    public static final String getClassName(KClassRef<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        ConcurrentHashMap<KClassRef<?>, String> concurrentHashMap = nameCache;
        String name = concurrentHashMap.get(kClass);
        // Check-then-put is not atomic, so two threads may both resolve the same name; the later
        // put stores an equal string.
        if (name == null) {
            name = ClassMapping.getJavaClass(kClass).getName();
            concurrentHashMap.put(kClass, name);
        }
        return name;
    }
}
