// Stands for a shrunk class of merged statics: the kotlin.jvm.internal.Intrinsics members (p, e, n0) that the
// billing, prepaid and voucher screens call, and P, the image compressor's format constraint; the other
// callers were pointed at Intrinsics.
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

    public static void n0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void P(Compression compression, Bitmap.CompressFormat format) {
        FormatConstraintKt.format(compression, format);
    }
}
