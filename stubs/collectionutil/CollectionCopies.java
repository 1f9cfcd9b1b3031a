package collectionutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Kotlin's collection copy helpers (kotlin.collections' toCollection into an
 * ArrayList), under the readable name the first commit calls them by: each hands on to the copy
 * the JDK makes.
 */
public final class CollectionCopies {
    private CollectionCopies() {
    }

    /** A new list to publish; later changes of the given one don't reach it. */
    public static <T> List<T> toReadOnlyCopy(Collection<? extends T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
