// Stands for a shrunk class of merged statics, mostly kotlin.jvm.internal.Intrinsics (p, e, o, m, n0); P is the image compressor's format constraint.
package dj;

import android.graphics.Bitmap;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.FormatConstraintKt;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void n0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void P(Compression compression, Bitmap.CompressFormat format) {
        FormatConstraintKt.format(compression, format);
    }
}
