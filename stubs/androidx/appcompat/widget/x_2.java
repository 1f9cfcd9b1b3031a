// Stands for Kotlin's string concatenation (Intrinsics.stringPlus), which R8 put under this shrunk name.
package androidx.appcompat.widget;

import kotlin.jvm.internal.Intrinsics;

public final class x_2 {
    public static String e(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
