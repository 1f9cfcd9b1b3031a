// Stands for a shrunk class of merged statics: kotlin's listOf/mutableListOf/joinToString/throwIndexOverflow and the image compressor's resolution constraint.
package ai;

import java.util.List;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.ResolutionConstraintKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static <T> List<T> Q0(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> g(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> Z0(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> List<T> P0(T element) {
        return CollectionsKt.listOf(element);
    }

    public static String R(List<String> lines) {
        return CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
    }

    public static <T> String v1(List<T> items, Function1<? super T, ? extends CharSequence> transform) {
        return CollectionsKt.joinToString(items, "\n", "", "", -1, "...", transform);
    }

    public static Void G1() {
        CollectionsKt.throwIndexOverflow();
        return null;
    }

    public static void g1(int width, int height, Compression compression) {
        ResolutionConstraintKt.resolution(compression, width, height);
    }
}
