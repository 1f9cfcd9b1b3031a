// Stands for kotlin.jvm.internal.Intrinsics under a shrunk name: f = checkNotNullParameter.
package vz;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
