package collectionutil;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Kotlin's collection copy helpers (kotlin.collections' toCollection into an
 * ArrayList), under the readable name the first commit calls them by: each hands on to the copy
 * the JDK makes.
 */
public final class CollectionCopies {
    private CollectionCopies() {
    }

    /** A new ArrayList holding the collection's elements in its order. */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** A new list that can be changed without touching the given one. */
    public static <T> ArrayList<T> toMutableCopy(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A new list to publish; later changes of the given one don't reach it. */
    public static <T> java.util.List<T> toReadOnlyCopy(Collection<? extends T> items) {
        return java.util.Collections.unmodifiableList(new ArrayList<>(items));
    }
}
