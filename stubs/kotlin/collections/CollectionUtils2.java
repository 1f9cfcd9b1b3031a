// Stands for Kotlin's kotlin.collections functions (CollectionsKt) under a second name the
// decompiled code imports; each member hands on to the library.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> T firstOrNull(List<? extends T> items) { return CollectionsKt.firstOrNull(items); }
    public static <T> T lastOrNull(List<? extends T> items) { return CollectionsKt.lastOrNull(items); }
    public static boolean hasAny(Iterable<?> items) { return items.iterator().hasNext(); }
    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) { return CollectionsKt.plus(items, more); }

    /** The items sorted by the comparator (the comparator comes first here). */
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) { return CollectionsKt.sortedWith(items, comparator); }

    public static <T> List<T> take(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) { return new ArrayList<>(items); }
    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> toMutableList(Collection<? extends T> items) { return CollectionsKt.toMutableList(items); }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
    public static <T> List<T> toMutableList(Iterable<? extends T> items) { return CollectionsKt.toMutableList(items); }
}
