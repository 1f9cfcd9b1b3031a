// Stands for a shrunk class of merged statics: Moshi's Types.newParameterizedType and the image compressor's quality constraint.
package ti;

import java.lang.reflect.Type;

import com.squareup.moshi.internal.Util;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.QualityConstraintKt;

public final class j0_2 {
    /** Types.newParameterizedType builds this same class; the billing repositories call it under this name. */
    public static Util.ParameterizedTypeImpl h0(Type rawType, Type... typeArguments) {
        return new Util.ParameterizedTypeImpl(null, rawType, typeArguments);
    }

    /** The callers' one quality setting (its value is not in the code; the library's usual 80). */
    public static void m0(Compression compression) {
        QualityConstraintKt.quality(compression, 80);
    }
}
