package collections;

import kotlin.collections.CollectionsKt;

/**
 * Shrunk name of the Kotlin standard library's collectionSizeOrDefault (the initial capacity
 * that a map over an Iterable starts from): hands on to it with its default of 10.
 */
public final class IterableSizes {
    private IterableSizes() {}

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
