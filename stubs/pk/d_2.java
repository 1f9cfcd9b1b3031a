// Stands for RxJava 3's Functions and ObjectHelper statics under a shrunk name: b = EMPTY_ACTION, c = emptyConsumer(), d = ON_ERROR_MISSING, a = requireNonNull.
package pk;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class d_2 {
    public static final Action b = Functions.EMPTY_ACTION;
    public static final Consumer<Object> c = Functions.emptyConsumer();
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;

    public static <T> T a(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
