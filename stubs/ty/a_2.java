// Stands for RxJava 3's Functions under a second shrunk name: b = EMPTY_ACTION, c = emptyConsumer(), d = ON_ERROR_MISSING (as pk.d_2).
package ty;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class a_2 {
    public static final Action b = Functions.EMPTY_ACTION;
    public static final Consumer<Object> c = Functions.emptyConsumer();
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;
}
