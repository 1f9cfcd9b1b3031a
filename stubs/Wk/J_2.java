// Stands for a shrunk class of merged statics: kotlin's Result (throwOnFailure, createFailure), RxJava's throwIfFatal, ZXing's MathUtils.round. T is a project binding adapter (stubs/README.md).
package Wk;

import com.google.zxing.common.detector.MathUtils;

import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.ResultKt;

public final class J_2 {
    public static void Z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void Y(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static int O(float value) {
        return MathUtils.round(value);
    }
}
