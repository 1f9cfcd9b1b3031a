// Stands for Kotlin's kotlin.collections functions (CollectionsKt) under the name the decompiled
// code imports; each member hands on to the library.
package kotlin.collections;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else 10 (the library's guess for other iterables). */
    public static int collectionSizeOrDefault(Iterable<?> items) { return items instanceof Collection ? ((Collection<?>) items).size() : 10; }
    public static int sizeOrDefault(Iterable<?> items) { return collectionSizeOrDefault(items); }
    public static int collectionSize(Iterable<?> items) { return collectionSizeOrDefault(items); }
    public static int getCollectionSize(Iterable<?> items) { return collectionSizeOrDefault(items); }
    public static int size(Iterable<?> items) { return collectionSizeOrDefault(items); }
    public static int sizeOf(Iterable<?> items) { return collectionSizeOrDefault(items); }

    public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) { return CollectionsKt.chunked(items, size); }
    public static <T> T first(List<? extends T> items) { return CollectionsKt.first(items); }
    public static <T> T firstOrNull(List<? extends T> items) { return CollectionsKt.firstOrNull(items); }
    public static boolean isEmpty(Collection<?> items) { return items == null || items.isEmpty(); }
    public static boolean isNotEmpty(Collection<?> items) { return !isEmpty(items); }
    public static <T> List<T> toMutableList(Collection<? extends T> items) { return CollectionsKt.toMutableList(items); }

    /**
     * The items' texts joined by the separator, between the prefix and postfix; a set bit of the
     * mask (2 prefix, 4 postfix) means that argument is left at its default, the empty text.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", transform);
    }
}
