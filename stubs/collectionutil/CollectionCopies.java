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
}
