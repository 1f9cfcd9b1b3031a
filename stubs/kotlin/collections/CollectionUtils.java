// Stands for Kotlin's kotlin.collections functions (CollectionsKt) under the name the decompiled
// code imports: sizeOrDefault for its Kotlin caller (the library's collectionSizeOrDefault is internal
// to Kotlin code); the Java callers were pointed at CollectionsKt.
package kotlin.collections;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else 10 (the library's guess for other iterables). */
    public static int sizeOrDefault(Iterable<?> items) { return items instanceof Collection ? ((Collection<?>) items).size() : 10; }
}
