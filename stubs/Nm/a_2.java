// Stands for kotlin.jvm.JvmClassMappingKt under a shrunk name: a = the KClass's java class.
package Nm;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    public static <T> Class<T> a(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
