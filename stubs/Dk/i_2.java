// Stands for kotlin.Result's statics under a shrunk name: a = exceptionOrNull (the failure's exception, else null).
package Dk;

import kotlin.Result;

public final class i_2 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
